package app.telemetry

import android.app.Application
import android.widget.EditText
import com.google.firebase.crashlytics.internal.analytics.e
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextChangeListenerTest {

    /** Each typed character becomes one keypress of the labelled input, on the listener's page. */
    @Test
    fun typedCharactersAreRecordedAsKeypressesOfTheInput() {
        val field = EditText(RuntimeEnvironment.getApplication()).apply { contentDescription = "email" }
        TextChangeListener(field, 7001L).onTextChanged("ab", 0, 0, 2)

        val keypresses = e.t().events.getKeypress(7001L)
        assertEquals(2, keypresses.keypressMap["email"]?.size)
        assertEquals(2, keypresses.count)
    }
}
