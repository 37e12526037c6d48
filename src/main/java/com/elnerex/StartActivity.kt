/*
 * Shows a start screen whose progress bar and percentage label climb from 0 to 100 over seven
 * seconds while a GET request runs in the background, with its result passed to
 * StartRequestCallback along with this activity. A seven-second countdown timer is also started,
 * but its tick and finish handlers are empty.
 */
package com.elnerex

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import callback.StartRequestCallback
import com.elnerex.databinding.ActivityStartBinding
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class StartActivity : AppCompatActivity() {
    lateinit var progressBar: ProgressBar
    lateinit var label: TextView
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a fresh instance the field is still null, so the safe call skips cancel.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(7000, 1000) { override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {} }.start()
        val BASE_URL = "https://start.example/"
        val client = OkHttpClient()
        progressBar = binding.statProgressBar
        label = binding.label
        val animator = ValueAnimator.ofInt(DEFAULT_INT, 100)
        animator.duration = 7000
        animator.interpolator = LinearInterpolator()
        // The value rises linearly from DEFAULT_INT to 100, so at 3500 ms the bar shows 50 and the
        // label reads "50%".
        animator.addUpdateListener { val value = it.animatedValue as Int; progressBar.progress = value; label.text = "$value%" }
        animator.start()

        val headers = mutableMapOf<String,String>()
        // The map is empty, so the request carries no extra headers.
        val requestHeaders = headers.toHeaders()
        // WebSocket schemes are requested over plain HTTP(S)
        val urlString = when {(BASE_URL.startsWith("ws:",true) ||BASE_URL.startsWith("wss:",true)) -> {if (BASE_URL.startsWith("ws:",true)) {"http:"+ BASE_URL.substring(3)} else {"https:"+BASE_URL.substring(4)} }
        else -> BASE_URL }.toHttpUrl()
        val call = client.newCall(Request.Builder().url(urlString).headers(requestHeaders).method("GET", null).build())

        // OkHttp runs the call on its own dispatcher thread, so callbacks arrive off the main
        // thread.
        call.enqueue(StartRequestCallback(this))
    }

    companion object { const val DEFAULT_INT = 0 }
}
