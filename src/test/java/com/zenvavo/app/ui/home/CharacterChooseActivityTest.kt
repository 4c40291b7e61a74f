/*
 * Drives the first-run character screen on Robolectric as a signed-in user. Tapping the dog and
 * then confirm must store the dog's id as that user's persona and close the screen with RESULT_OK.
 */
package com.zenvavo.app.ui.home

import android.app.Activity
import com.zenvavo.app.bean.UserCharacter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.idleUntil
import server.signIn
import server.tap
import server.userOf

@RunWith(RobolectricTestRunner::class)
class CharacterChooseActivityTest {

    @Test
    fun theFirstRunChoiceIsSavedAndCloses() = runBlocking {
        val me = userOf(signIn())
        val screen = Robolectric.buildActivity(CharacterChooseActivity::class.java).setup().get()

        tap(screen.binding.characterChooseDogIV)
        tap(screen.binding.characterChooseConfirmTV)

        // Every check waits until the screen is finishing, so the persona is read only after the
        // confirm's work has completed.
        idleUntil { screen.isFinishing }
        assertEquals(UserCharacter.DOG.id, me.persona)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
