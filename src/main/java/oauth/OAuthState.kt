package oauth

import java.util.UUID

object OAuthState {
    /** A fresh random value for an authorisation request's state parameter. */
    fun generate(): String = UUID.randomUUID().toString()
}
