/*
 * Robolectric tests that start MainActivity with a view or search intent and ask the intent-data
 * channel twice, as Dart would.
 */
package co.selvodor.deebrowser

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The expected lists need the first reply to carry the link or query and the second to be
     * null, so the data is served once.
     */
    private fun dartReads(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        .flutterEngine.dartExecutor.binaryMessenger.run { List(2) { send("co.selvodor.deebrowser.intent_data", "getIntentData") } }

    @Test
    fun opensPage() = assertEquals(listOf("http://a/b", null), dartReads(Intent(Intent.ACTION_VIEW, Uri.parse("http://a/b"))))

    @Test
    fun searches() = assertEquals(listOf("a b", null), dartReads(Intent(Intent.ACTION_SEARCH).putExtra("query", "a b")))
}
