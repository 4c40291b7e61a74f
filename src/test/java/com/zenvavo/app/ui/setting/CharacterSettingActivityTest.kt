/*
 * Choosing the dog character must save DOG's id both on the account record and in the local
 * preferences. After the choice, the dog's use button is disabled.
 */
package com.zenvavo.app.ui.setting

import app.prefs.UserPreferencesStore
import com.zenvavo.app.bean.UserCharacter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.idleUntil
import server.signIn
import server.tap
import server.userOf

@RunWith(RobolectricTestRunner::class)
class CharacterSettingActivityTest {

    @Test
    fun theDogIsSavedAsMyCharacter() = runBlocking {
        val me = userOf(signIn())
        val screen = Robolectric.buildActivity(CharacterSettingActivity::class.java).setup().get().binding

        tap(screen.characterSettingDogUseButton)

        // The local copy updates asynchronously, so the test waits for it before checking the
        // server record.
        idleUntil { UserPreferencesStore.preferences.value?.meUserInfo?.persona == UserCharacter.DOG.id }
        assertEquals(UserCharacter.DOG.id, me.persona)
        assertFalse(screen.characterSettingDogUseButton.isEnabled)
    }
}
