/*
 * Captures a search query or web address from the launching intent and hands it once to the Dart
 * side over a method channel. onCreate stores the value in intentData, and the channel handler
 * returns it to Dart and then clears it.
 */
package co.selvodor.deebrowser

import android.content.Intent
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MainActivity: FlutterActivity() {
    /**
     * The Dart side must open a channel with exactly this name for calls to arrive here.
     */
    private val channelName = "co.selvodor.deebrowser.intent_data"

    private var intentData : String? = null

    companion object Handler{
        private fun handleMethodCall(activity: MainActivity, call: MethodCall, result: MethodChannel.Result) {
            if ("getIntentData" == call.method) {
                result.success(activity.intentData)
                // Clearing after replying means a second getIntentData call returns null until
                // another onCreate fills it.
                activity.intentData = null
            }
        }
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine){
        GeneratedPluginRegistrant.registerWith(flutterEngine)

        // platform channel
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channelName).setMethodCallHandler { call, result ->
            handleMethodCall(this, call, result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent.action
        // voice search results leave the stored intent data untouched
        if ("android.speech.action.VOICE_SEARCH_RESULTS" == action) {
            return
        }

        // Search actions read the "query" extra, VIEW takes the data URI, and any other action,
        // such as a plain launcher start, stores null.
        intentData = when (action) {
            Intent.ACTION_SEARCH -> intent.getStringExtra("query")
            //webpage to open
            Intent.ACTION_VIEW -> intent.data?.toString()
            "android.intent.action.MEDIA_SEARCH" -> intent.getStringExtra("query")
            Intent.ACTION_WEB_SEARCH -> intent.getStringExtra("query")
            else -> null
        }
    }
}
