/*
 * Hosts ProfileFragment on its own in a plain FragmentActivity and checks two edits against the
 * signed-in user's server record. A nickname typed in the update dialog must show on the page and
 * reach the server. A photo from the gallery must become the avatar in both the preferences store
 * and the server, while the nickname stays unset.
 */
package com.zenvavo.app.ui.home

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.prefs.UserPreferencesStore
import com.zenvavo.app.ui.common.OptionBottomSheet
import com.zenvavo.app.ui.setting.UpdateNicknameDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.answer
import server.idleUntil
import server.photo
import server.runStartedForResult
import server.shown
import server.signIn
import server.tap
import server.userOf

/** The nickname and avatar edits of the Me tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentEditsTest {

    private fun open(): Pair<FragmentActivity, ProfileFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val profile = ProfileFragment()
        // commitNow attaches the fragment immediately, so its binding is ready when open returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        return host to profile
    }

    @Test
    fun aNewNicknameIsSavedAndShown() = runBlocking {
        val me = userOf(signIn())
        val (host, profile) = open()

        tap(profile.binding.meNicknameUpdateTV)
        val dialog = host.shown<UpdateNicknameDialog>("UpdateNicknameDialog")
        dialog.binding.dialogUpdateNicknameET.setText("Bob")
        tap(dialog.binding.dialogUpdateNicknameUpdateButton)

        idleUntil { profile.binding.meNicknameTV.text == "Bob" }
        assertEquals("Bob", profile.binding.meNicknameTV.text)
        assertEquals("Bob", me.nickname)
    }

    @Test
    fun aPhotoFromTheGalleryBecomesTheAvatarNotTheNickname() = runBlocking {
        val me = userOf(signIn())
        val (host, profile) = open()

        tap(profile.binding.meAvatarUpdateTV)
        // The second option in the options sheet is the gallery choice.
        tap(host.shown<OptionBottomSheet>("OptionBottomSheet").binding.option2Text)
        // The picked photo's URI is handed back as the result of the launch that the option
        // started.
        host.answer(Intent().setData(photo()))
        host.runStartedForResult()

        // Waits until the avatar reaches the shared preferences store, then compares it with the
        // server's copy.
        idleUntil { UserPreferencesStore.preferences.value?.meUserInfo?.avatar?.isNotEmpty() == true }
        assertEquals(UserPreferencesStore.preferences.value!!.meUserInfo.avatar, me.avatar)
        // The avatar update must leave the nickname untouched, so it is still null here.
        assertNull(me.nickname)
    }
}
