// Stand-in for the Salesforce live-chat screen (com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity): sends each message ({"testo": ...}) to the Live Agent pod (http://<pod>/chat/<button>, or <pod>/<button> when the pod is a URL) and shows the answer.
package com.salesforce.android.chat.ui.internal.chatfeed

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class ChatFeedActivity : Activity() {
    private lateinit var transcript: TextView
    private val io = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pod = intent.getStringExtra(EXTRA_POD).orEmpty()
        val button = intent.getStringExtra(EXTRA_BUTTON).orEmpty()
        transcript = TextView(this)
        val input = EditText(this).apply { hint = "Scrivi un messaggio" }
        val send = Button(this).apply { text = "Invia" }
        send.setOnClickListener {
            val message = input.text.toString().trim()
            if (message.isNotEmpty()) {
                input.setText("")
                append("Tu: $message")
                io.execute {
                    // Each message goes out as one POST with no session, unlike the Salesforce
                    // chat SDK, which opens a Live Agent session and exchanges messages within it.
                    val answer = runCatching { post(if (pod.contains("://")) "$pod/$button" else "http://$pod/chat/$button", message) }
                    Handler(Looper.getMainLooper()).post {
                        append(answer.fold({ "Operatore: $it" }, { "Errore: ${it.message}" }))
                    }
                }
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(transcript); addView(input); addView(send)
        })
    }

    private fun append(line: String) {
        transcript.text = if (transcript.text.isEmpty()) line else "${transcript.text}\n$line"
    }

    private fun post(url: String, message: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        c.outputStream.use { it.write(org.json.JSONObject().put("testo", message).toString().toByteArray()) }
        if (c.responseCode !in 200..299) throw IllegalStateException("HTTP ${c.responseCode}")
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    override fun onDestroy() {
        io.shutdownNow()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_POD = "chat.pod"
        const val EXTRA_BUTTON = "chat.button"
    }
}
