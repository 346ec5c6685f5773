/*
 * Runs one of many small jobs chosen by an integer id, so one Runnable type can act as a
 * once-a-second progress ticker, a popup layout step, a blocking worker loop, a config parser or a
 * view-visibility tracker. run() casts the stored target to the type that the chosen id expects,
 * so the id and the target must be paired correctly when the task is built; a wrong pair fails
 * with ClassCastException only when the task runs. Several branches repost this same instance
 * after 1000 ms, which keeps them looping until the handler or view drops the callback. Other
 * branches block the calling thread until it is interrupted or a queue runs dry, and any id
 * without its own branch takes the Music2Activity progress branch.
 */
package com.app.main

import android.app.Activity
import android.content.Context
import android.os.Process
import android.support.v4.media.session.MediaControllerCompat
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import callback.ProgressCallback
import com.app.music.activity.MusicActivity
import com.app.music.notification.NotificationState
import com.app.music2.activity.Music2Activity
import com.app.zhukjr22a.databinding.ActivityMusicKgBinding
import com.app.zhukjr22a.fragment.HlxAppFragment
import com.app.zhukjr22a.fragment.HlxSqAppFragment
import com.app.zhukjr22a.fragment.MusicOneFragment
import com.app.zhukjr22a.fragment.MusicTwoFragment
import com.app.zhukjr22a.fragment.SniffAudioFragment
import com.bumptech.glide.ufecdu63au62cufea1_2
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.impl.PartShadowPopupView
import image.ImageRef
import listener.ListenerParams
import logging.QueueLog
import org.json.JSONObject
import player.Player
import queue.Request
import queue.TaskQueue
import track.ConfigHolder
import track.HolderTask
import track.NetUtils
import track.ScriptInjector
import track.ScriptLoader
import track.ScriptTask
import track.SocketWriter
import track.TrackTask
import track.Tracker
import track.ViewHelper
import util.KeyboardUtils
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Instances never change after construction, so reposting the same object is what keeps the
 * periodic branches running, and removing that exact object from its Handler or View stops the
 * loop.
 */
class SwitchTask : Runnable {
    /**
     * Chooses the branch in run(); ids 0 through 24 have their own branches, and any other value
     * takes the else branch.
     */
    @JvmField
    val taskId: Int

    /**
     * Object the chosen branch works on; its runtime type must match the cast made in that branch.
     */
    @JvmField
    val target: Any

    /**
     * General constructor; nothing is checked here, so a wrong id and target pair shows up only as
     * a cast failure in run().
     */
    constructor(taskId: Int, target: Any) {
        this.taskId = taskId
        this.target = target
    }

    override fun run() {
        when (taskId) {
            // Shows the item at the activity's current index; getIndex must lie within getItems or
            // the list lookup throws.
            0 -> {
                val firstActivity = target as FirstActivity
                FirstActivity.showItem(
                    firstActivity,
                    FirstActivity.getItems(firstActivity).get(FirstActivity.getIndex(firstActivity))
                )
            }

            // Progress ticker. While the player is playing, one position reading in milliseconds
            // drives the progress bar (animated), the lyric view and the slider. For example, a
            // position of 65000 gives progress 65000, updateTime(65000) and a slider value of
            // 65000f.
            1 -> {
                val musicKgActivity = target as MusicKgActivity
                if (MusicKgActivity.getPlayer(musicKgActivity).isPlaying) {
                    val currentPosition: Long =
                        MusicKgActivity.getPlayer(musicKgActivity).currentPosition.toLong()
                    (musicKgActivity.binding as ActivityMusicKgBinding).progressBar.setProgressCompat(
                        currentPosition.toInt(),
                        true
                    )
                    // The lyric view may not exist yet, so it is updated only when present.
                    if (MusicKgActivity.getLyricView(musicKgActivity) != null) {
                        MusicKgActivity.getLyricView(musicKgActivity).updateTime(currentPosition)
                    }
                    // The slider is moved only when seeking is allowed and the slider exists;
                    // otherwise only the bar and lyrics follow playback.
                    if (MusicKgActivity.isSeekable(musicKgActivity) && MusicKgActivity.getSlider(
                            musicKgActivity
                        ) != null
                    ) {
                        MusicKgActivity.getSlider(musicKgActivity)
                            .setValue(currentPosition.toInt().toFloat())
                    }
                }
                // The task reposts itself even while paused, so the display picks up again on its
                // own when playback resumes.
                MusicKgActivity.getHandler(musicKgActivity).postDelayed(this, 1000L)
            }

            // Same ticker as id 1 for MusicKgActivity_tmp, which must also inflate the
            // ActivityMusicKgBinding layout for the binding cast to succeed.
            2 -> {
                val musicKgActivityTmp = target as MusicKgActivity_tmp
                if (MusicKgActivity_tmp.getPlayer(musicKgActivityTmp).isPlaying) {
                    val currentPosition: Long =
                        MusicKgActivity_tmp.getPlayer(musicKgActivityTmp).currentPosition.toLong()
                    (musicKgActivityTmp.binding as ActivityMusicKgBinding).progressBar.setProgressCompat(
                        currentPosition.toInt(),
                        true
                    )
                    if (MusicKgActivity_tmp.getLyricView(musicKgActivityTmp) != null) {
                        MusicKgActivity_tmp.getLyricView(musicKgActivityTmp)
                            .updateTime(currentPosition)
                    }
                    if (MusicKgActivity_tmp.isSeekable(musicKgActivityTmp) && MusicKgActivity_tmp.getSlider(
                            musicKgActivityTmp
                        ) != null
                    ) {
                        MusicKgActivity_tmp.getSlider(musicKgActivityTmp)
                            .setValue(currentPosition.toInt().toFloat())
                    }
                }
                MusicKgActivity_tmp.getHandler(musicKgActivityTmp).postDelayed(this, 1000L)
            }

            // Same ticker again for MusicNetEaseActivity; its binding is also cast to
            // ActivityMusicKgBinding.
            3 -> {
                val musicNetEaseActivity = target as MusicNetEaseActivity
                if (MusicNetEaseActivity.getPlayer(musicNetEaseActivity).isPlaying) {
                    val currentPosition: Long =
                        MusicNetEaseActivity.getPlayer(musicNetEaseActivity).currentPosition.toLong()
                    (musicNetEaseActivity.binding as ActivityMusicKgBinding).progressBar.setProgressCompat(
                        currentPosition.toInt(),
                        true
                    )
                    if (MusicNetEaseActivity.getLyricView(musicNetEaseActivity) != null) {
                        MusicNetEaseActivity.getLyricView(musicNetEaseActivity)
                            .updateTime(currentPosition)
                    }
                    if (MusicNetEaseActivity.isSeekable(musicNetEaseActivity) && MusicNetEaseActivity.getSlider(
                            musicNetEaseActivity
                        ) != null
                    ) {
                        MusicNetEaseActivity.getSlider(musicNetEaseActivity)
                            .setValue(currentPosition.toInt().toFloat())
                    }
                }
                MusicNetEaseActivity.getHandler(musicNetEaseActivity).postDelayed(this, 1000L)
            }

            // Fragment ticker that updates only the slider. Posting through the fragment's view
            // runs each tick on the UI thread.
            4 -> {
                val hlxAppFragment = target as HlxAppFragment
                if (HlxAppFragment.getPlayer(hlxAppFragment).isPlaying) {
                    val currentPosition: Long =
                        HlxAppFragment.getPlayer(hlxAppFragment).currentPosition.toLong()
                    // A hidden fragment skips the slider update, but the loop keeps going so the
                    // slider is current again once the fragment is visible.
                    if (HlxAppFragment.isVisibleNow(hlxAppFragment)) {
                        HlxAppFragment.getSlider(hlxAppFragment)
                            .setValue(currentPosition.toInt().toFloat())
                    }
                }
                HlxAppFragment.getView(hlxAppFragment).postDelayed(this, 1000L)
            }

            // Same fragment ticker as id 4 for HlxSqAppFragment.
            5 -> {
                val hlxSqApp = target as HlxSqAppFragment
                if (HlxSqAppFragment.getPlayer(hlxSqApp).isPlaying) {
                    val currentPosition: Long =
                        HlxSqAppFragment.getPlayer(hlxSqApp).currentPosition.toLong()
                    if (HlxSqAppFragment.isVisibleNow(hlxSqApp)) {
                        HlxSqAppFragment.getSlider(hlxSqApp)
                            .setValue(currentPosition.toInt().toFloat())
                    }
                }
                HlxSqAppFragment.getView(hlxSqApp).postDelayed(this, 1000L)
            }

            // Same fragment ticker as id 4 for MusicOneFragment.
            6 -> {
                val musicOneFragment = target as MusicOneFragment
                if (MusicOneFragment.getPlayer(musicOneFragment).isPlaying) {
                    val currentPosition: Long =
                        MusicOneFragment.getPlayer(musicOneFragment).currentPosition.toLong()
                    if (MusicOneFragment.isVisibleNow(musicOneFragment)) {
                        MusicOneFragment.getSlider(musicOneFragment)
                            .setValue(currentPosition.toInt().toFloat())
                    }
                }
                MusicOneFragment.getView(musicOneFragment).postDelayed(this, 1000L)
            }

            // Same fragment ticker as id 4 for MusicTwoFragment.
            7 -> {
                val musicTwoFragment = target as MusicTwoFragment
                if (MusicTwoFragment.getPlayer(musicTwoFragment).isPlaying) {
                    val currentPosition: Long =
                        MusicTwoFragment.getPlayer(musicTwoFragment).currentPosition.toLong()
                    if (MusicTwoFragment.isVisibleNow(musicTwoFragment)) {
                        MusicTwoFragment.getSlider(musicTwoFragment)
                            .setValue(currentPosition.toInt().toFloat())
                    }
                }
                MusicTwoFragment.getView(musicTwoFragment).postDelayed(this, 1000L)
            }

            // Like the fragment tickers, but the slider is gated on isSeekable rather than
            // visibility, and the loop is posted through the fragment's handler.
            8 -> {
                val sniffAudioFragment = target as SniffAudioFragment
                if (SniffAudioFragment.getPlayer(sniffAudioFragment).isPlaying) {
                    val currentPosition: Long =
                        SniffAudioFragment.getPlayer(sniffAudioFragment).currentPosition.toLong()
                    if (SniffAudioFragment.isSeekable(sniffAudioFragment)) {
                        SniffAudioFragment.getSlider(sniffAudioFragment)
                            .setValue(currentPosition.toInt().toFloat())
                    }
                }
                SniffAudioFragment.getHandler(sniffAudioFragment).postDelayed(this, 1000L)
            }

            // Passes the target to a call on one of the target's own fields.
            9 -> {
                val requestTracker = target as ufecdu63au62cufea1_2
                requestTracker.ﻭﻍﺫﻉ.ﻝجﻭق(requestTracker)
            }

            // Refreshes the loading popup's title and progress indicator.
            10 -> {
                val loadingPopupView = target as LoadingPopupView
                // The first show is laid out without animation; later updates fade and resize the
                // content over the popup's own animation duration.
                if (!loadingPopupView.firstShow) {
                    TransitionManager.beginDelayedTransition(
                        loadingPopupView.centerPopupContainer,
                        TransitionSet()
                            .setDuration(loadingPopupView.getAnimationDuration().toLong())
                            .addTransition(Fade())
                            .addTransition(ChangeBounds())
                    )
                }
                // A null or empty title hides the title view; otherwise the view is shown and
                // given the text.
                if (loadingPopupView.title == null || loadingPopupView.title!!
                        .length == 0
                ) {
                    KeyboardUtils.setVisible(loadingPopupView.tv_title, false)
                } else {
                    KeyboardUtils.setVisible(loadingPopupView.tv_title, true)
                    // The title view can be null, so the text is set only when it exists.
                    if (loadingPopupView.tv_title != null) {
                        loadingPopupView.tv_title!!.setText(loadingPopupView.title)
                    }
                }
                // Spinner style shows spinnerView and hides progressBar; every other style does
                // the reverse, so exactly one indicator is visible.
                if (loadingPopupView.loadingStyle == LoadingPopupView.Style.Spinner) {
                    KeyboardUtils.setVisible(loadingPopupView.progressBar, false)
                    KeyboardUtils.setVisible(loadingPopupView.spinnerView, true)
                } else {
                    KeyboardUtils.setVisible(loadingPopupView.progressBar, true)
                    KeyboardUtils.setVisible(loadingPopupView.spinnerView, false)
                }
            }

            // Slides the popup content up so the focused field stays clear of the amount held in
            // KeyboardUtils.offset. i starts at that amount and ends as the upward shift in
            // pixels.
            11 -> {
                var i: Int = KeyboardUtils.offset
                val basePopupView = target as BasePopupView
                // Popups with no popupInfo, and positioned, attached or bubble popups, are never
                // moved.
                if (basePopupView.popupInfo == null || basePopupView is PositionPopupView || basePopupView is AttachPopupView || basePopupView is BubbleAttachPopupView) {
                    return
                }
                // Gathers every EditText inside the popup and keeps the first one that has focus;
                // editText stays null when none is focused.
                val arrayList: ArrayList<EditText> = ArrayList<EditText>()
                KeyboardUtils.getAllEditText(arrayList, basePopupView)
                val it: Iterator<EditText> = arrayList.iterator()
                var editText: EditText? = null
                while (true) {
                    if (!it.hasNext()) {
                        break
                    }
                    val editText2 = it.next()
                    if (editText2.isFocused) {
                        editText = editText2
                        break
                    }
                }
                // Content height, capped below by the inner implementation view's measured height
                // when that view exists.
                var measuredHeight: Int = basePopupView.getPopupContentView().getHeight()
                val measuredWidth: Int = basePopupView.getPopupContentView().getWidth()
                if (basePopupView.getPopupImplView() != null) {
                    measuredHeight =
                        Math.min(measuredHeight, basePopupView.getPopupImplView().measuredHeight)
                    Math.min(measuredWidth, basePopupView.getPopupImplView().measuredWidth)
                }
                // Height of the whole popup view, used as the bottom limit that the field must
                // stay above.
                val measuredHeight2: Int = basePopupView.measuredHeight
                val measuredHeight3: Int
                // Bottom edge of the focused field in window coordinates, or 0 when no field has
                // focus.
                if (editText != null) {
                    val iArr: IntArray = intArrayOf(0, 0)
                    editText.getLocationInWindow(iArr)
                    measuredHeight3 = iArr[1] + editText.measuredHeight
                } else {
                    measuredHeight3 = 0
                }
                // Full-screen and drawer popups shift by field bottom plus offset minus popup
                // height minus the current translation. Example: 1500 + 600 − 1920 − 0 = 180, so
                // the content moves up 180 px. No focused field or a non-positive result gives 0.
                if (basePopupView is FullScreenPopupView || basePopupView is DrawerPopupView) {
                    val translationY = (measuredHeight3 + i - measuredHeight2
                            - basePopupView.getPopupContentView().translationY).toInt()
                    i = if (editText == null || translationY <= 0) {
                        0
                    } else {
                        translationY
                    }
                } else if (basePopupView is CenterPopupView) {
                    // Centered popups shift by max(0, (content + popup) / 2 + offset − popup).
                    // Example: (800 + 1920) / 2 + 600 − 1920 = 40 px. A centered popup whose lower
                    // half already clears the offset gets 0.
                    i = Math.max(0, ((measuredHeight + measuredHeight2) / 2) + i - measuredHeight2)
                } else if (basePopupView !is BottomPopupView) {
                    // Part-shadow popups use the same field-based formula as full-screen popups.
                    if (basePopupView is PartShadowPopupView) {
                        val translationY2 = (measuredHeight3 + i - measuredHeight2
                                - basePopupView.getPopupContentView().translationY).toInt()
                        i = if (editText == null || translationY2 <= 0) {
                            0
                        } else {
                            translationY2
                        }
                    } else {
                        // Any other popup type gets 0, which slides it back to its resting place.
                        i = 0
                    }
                }
                // A negative translationY moves the content up. A value of 0 also animates,
                // returning the content after the keyboard closes, over 180 ms with a decelerating
                // curve.
                basePopupView.getPopupContentView().animate().translationY((-i).toFloat())
                    .setDuration(180)
                    .setInterpolator(LinearOutSlowInInterpolator()).start()
            }

            12 -> {
                // Only checks that the state holds a callback
                (target as NotificationState).target as ProgressCallback
            }

            // Lowers the calling thread to Android's background priority (10) before running the
            // wrapped Runnable; the lowered priority stays on that thread afterwards.
            13 -> {
                Process.setThreadPriority(10)
                (target as Runnable).run()
            }

            14 -> {
                // Hands each reference taken from the cleaner's queue to release(). The loop owns
                // the calling thread for as long as it runs, so that thread must be a dedicated
                // one.
                val cleaner = target as ReferenceCleaner
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued; only an interrupt ends
                        // this case.
                        cleaner.release((cleaner.queue as ReferenceQueue<*>).remove() as ImageRef)
                    } catch (unused: InterruptedException) {
                        // The flag is restored and the thread ends, since every later remove()
                        // would throw again at once.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            // Drains the TaskQueue. Each poll happens under the queue's lock, but the work runs
            // outside it so other threads can enqueue meanwhile; the branch returns once poll
            // yields null.
            15 -> {
                while (true) {
                    val poll = synchronized(target as TaskQueue) {
                        (target as TaskQueue).poll()
                    }
                    if (poll == null) {
                        return
                    }
                    // Timing and log lines are produced only when FINE logging is enabled;
                    // otherwise nanoTime stays −1 and is never read.
                    val request2: Request = poll.request
                    val loggable = TaskQueue.logger.isLoggable(Level.FINE)
                    val nanoTime: Long
                    if (loggable) {
                        // Read kept from the original timing code
                        request2.method.backend
                        nanoTime = System.nanoTime()
                        QueueLog.log(poll, request2, "starting")
                    } else {
                        nanoTime = -1L
                    }
                    // When a task throws, this same Runnable is resubmitted to the backend
                    // executor before the throwable is rethrown. The remaining queued work
                    // therefore gets a fresh worker while this thread's run ends with the error.
                    try {
                        TaskQueue.run(target as TaskQueue, poll)
                    } catch (th: Throwable) {
                        try {
                            ((target as TaskQueue).backend.executor as ThreadPoolExecutor).execute(
                                this
                            )
                            throw th
                        } finally {
                            // The failure line is written in finally, so it appears whether or not
                            // the resubmission itself throws.
                            if (loggable) {
                                request2.method.backend
                                QueueLog.log(
                                    poll, request2,
                                    "failed a run in " + QueueLog.format(System.nanoTime() - nanoTime)
                                )
                            }
                        }
                    }
                    // A successful run logs its elapsed time, and the loop then polls again.
                    if (loggable) {
                        request2.method.backend
                        QueueLog.log(
                            poll,
                            request2,
                            "finished run in " + QueueLog.format(System.nanoTime() - nanoTime)
                        )
                    }
                }
            }

            16 -> {
                // Passes the stored fields to the listener's onStart, with the params object
                // itself as the last argument.
                val listenerParams = target as ListenerParams
                listenerParams.listener.onStart(
                    listenerParams.id,
                    listenerParams.name,
                    listenerParams.value,
                    listenerParams.data,
                    listenerParams.extra,
                    listenerParams
                )
            }

            17 -> {
                // Reads the position from the shared NotificationState media controller. A null
                // controller or playback state makes this branch throw.
                val position = (NotificationState.getInstance().mediaController as MediaControllerCompat).playbackState.position
                val musicActivity = target as MusicActivity
                MusicActivity.updateProgress(
                    musicActivity,
                    position
                )
                // Reposts every second, the same way as the other tickers.
                MusicActivity.getHandler(musicActivity)
                    .postDelayed(this, 1000L)
            }

            18 -> {
                // Posts a fresh HolderTask with code 1 on the monitor's handler. It is skipped
                // only when the monitor is tracking and no network is available.
                val holderTask = target as HolderTask
                val monitor = holderTask.holder
                val context: Context = holderTask.target
                if (!monitor.tracking || NetUtils.isNetworkAvailable(context)) {
                    monitor.handler.post(HolderTask(monitor, context, 1))
                }
            }

            19 -> {
                // Applies the "sv" object of a JSON config string to the shared ConfigHolder; an
                // empty or null string returns without any change.
                val configHolder: ConfigHolder = ConfigHolder.instance
                val str = target as String
                if (TextUtils.isEmpty(str)) {
                    return
                }
                try {
                    // If "sv" is missing the body is skipped. If it holds a non-object value, the
                    // cast throws, the outer catch takes it, and the holder keeps its old values.
                    val sv = JSONObject(str).opt("sv") as JSONObject?
                    if (sv != null) {
                        // close is true for any nonzero "close" integer. For example,
                        // {"sv":{"close":1,"area":"0.5","duration":"3000"}} gives close=true,
                        // area=0.5f and duration=3000.
                        val opt = sv.optInt("close")
                        val optString: String = sv.optString("area")
                        val optString2: String = sv.optString("duration")
                        configHolder.close = opt != 0
                        if (!TextUtils.isEmpty(optString)) {
                            // A bad area string is ignored on its own. A bad duration string
                            // reaches the outer catch, and because close and area were already
                            // set, those changes stay.
                            try {
                                configHolder.area = optString.toFloat()
                            } catch (unused2: Exception) {
                            }
                        }
                        if (!TextUtils.isEmpty(optString2)) {
                            configHolder.duration = optString2.toLong()
                        }
                    }
                } catch (unused3: Exception) {
                }
            }

            20 -> {
                // Tracks visible views for the given time. It first prunes dead entries, then
                // closes the pending pause, then records or refreshes one entry per visible named
                // view.
                val trackTask = target as TrackTask
                val views = trackTask.tracker.views
                // Drops entries whose view has been collected or whose ViewTreeObserver is no
                // longer alive.
                if (views != null && views.size != 0) {
                    val arrayList2 = ArrayList<WeakReference<View>?>()
                    for (i2 in views.indices) {
                        var weakReference: WeakReference<View>? = null
                        try {
                            weakReference = views.get(i2) as WeakReference<View>
                        } catch (unused4: Exception) {
                        }
                        if (weakReference == null) {
                            arrayList2.add(weakReference)
                        } else {
                            val view: View? = weakReference.get()
                            if (view == null) {
                                arrayList2.add(weakReference)
                            } else {
                                val viewTreeObserver: ViewTreeObserver? = view.viewTreeObserver
                                if (viewTreeObserver == null || !viewTreeObserver.isAlive) {
                                    arrayList2.add(weakReference)
                                }
                            }
                        }
                    }
                    views.removeAll(arrayList2)
                }
                val tracker4: Tracker = trackTask.tracker
                // A set flag means a pause is still pending. It is reported once to the remembered
                // activity, if that activity is still alive, and then cleared.
                val flag = tracker4.flag
                val currentTime: Long = trackTask.time
                if (flag) {
                    val activity =
                        if (tracker4.activityRef == null) null else tracker4.activityRef!!.get() as Activity?
                    activity?.let { tracker4.onPause(it, currentTime) }
                    tracker4.flag = false
                }
                // Records whose lastSeen equals their start have start moved to the task time. For
                // example, start=lastSeen=1000 with time 5000 gives start=5000.
                if (tracker4.map != null && tracker4.map!!.size != 0) {
                    for ((key, value) in tracker4.map!!) {
                        if (value != null && value.size != 0) {
                            for (imageTarget2 in value) {
                                if (imageTarget2.lastSeen == imageTarget2.start) {
                                    imageTarget2.start = currentTime
                                }
                            }
                        }
                    }
                }
                // Only visible views with a non-empty name are recorded; each candidate begins as
                // a fresh record stamped with the task time.
                for (view2 in trackTask.views) {
                    val activity2: Activity? = trackTask.activity as Activity?
                    if (view2 != null && ViewHelper.isVisible(view2)) {
                        val name: String? =
                            ViewHelper.getText(view2, ViewHelper.getPage(activity2))
                        val clickable: Boolean = ViewHelper.isClickable(view2)
                        val imageTarget3 = ImageTarget()
                        imageTarget3.name = name
                        imageTarget3.firstSeen = currentTime
                        imageTarget3.start = currentTime
                        imageTarget3.lastSeen = currentTime
                        imageTarget3.clickable = clickable
                        val map: HashMap<WeakReference<View>, ArrayList<ImageTarget>> = tracker4.map
                        if (!TextUtils.isEmpty(name)) {
                            // WeakReference does not override equals, so a new reference would
                            // never match a map key. The key for this view is therefore found by
                            // scanning for one whose referent is the same instance.
                            val it2: Iterator<MutableMap.MutableEntry<WeakReference<View>, ArrayList<ImageTarget>>> =
                                map.entries.iterator()
                            var linkedHashMap: LinkedHashMap<WeakReference<View>, ArrayList<ImageTarget>>? =
                                null
                            while (true) {
                                if (!it2.hasNext()) {
                                    break
                                }
                                val entry2: MutableMap.MutableEntry<WeakReference<View>, ArrayList<ImageTarget>> =
                                    it2.next()
                                val weakReference2: WeakReference<View> = entry2.key
                                    ?: continue
                                val view3: View? = weakReference2.get()
                                if (view3 != null && view3 === view2) {
                                    val list: ArrayList<ImageTarget> = entry2.value
                                    linkedHashMap = LinkedHashMap<WeakReference<View>, ArrayList<ImageTarget>>(
                                        1
                                    )
                                    linkedHashMap[weakReference2] = list
                                    break
                                }
                            }
                            var arrayList: ArrayList<ImageTarget>? = null
                            var weakReference3: WeakReference<View>? = null
                            // Takes the key and list out of the one-entry map; both stay null when
                            // the view is not in the map yet.
                            if (linkedHashMap != null && linkedHashMap.size > 0) {
                                val it3: Iterator<MutableMap.MutableEntry<WeakReference<View>, ArrayList<ImageTarget>>> =
                                    linkedHashMap.entries.iterator()
                                if (it3.hasNext()) {
                                    val entry3: MutableMap.MutableEntry<WeakReference<View>, ArrayList<ImageTarget>> =
                                        it3.next()
                                    weakReference3 = entry3.key
                                    arrayList = entry3.value
                                }
                            }
                            var imageTarget4: ImageTarget? = null
                            if (arrayList != null) {
                                // Reuses the first record with the same name and clickable flag
                                // whose lastSeen is at least its start, or whose start already
                                // equals the task time.
                                for (imageTarget2 in arrayList) {
                                    val name2: String? = imageTarget2.name
                                    val start: Long = imageTarget2.start
                                    val lastSeen: Long = imageTarget2.lastSeen
                                    if (name == name2) {
                                        if (imageTarget3.clickable == imageTarget2.clickable && (lastSeen >= start || start == currentTime)) {
                                            imageTarget4 = imageTarget2
                                            break
                                        }
                                    }
                                }
                            }
                            // With no match, the new record is appended, creating the list and a
                            // weak key when the view is new. With a match, that record's start and
                            // lastSeen move to the task time instead.
                            if (imageTarget4 == null) {
                                if (arrayList == null) {
                                    arrayList = ArrayList()
                                }
                                arrayList.add(imageTarget3)
                                if (weakReference3 == null) {
                                    weakReference3 = WeakReference(view2)
                                }
                                map[weakReference3] = arrayList
                            } else {
                                imageTarget4.start = currentTime
                                imageTarget4.lastSeen = currentTime
                            }
                        }
                    }
                }
            }

            21 -> {
                val scriptTask = target as ScriptTask
                // Runs once. done is set right after the injection attempt, whether or not it
                // succeeds, so a failed injection is not retried.
                if (scriptTask.done) {
                    return
                }
                val inject = ScriptInjector.inject(
                    (target as ScriptTask).context,
                    (target as ScriptTask).url,
                    1
                )
                (target as ScriptTask).done = true
                // The script is loaded, and its result stored, only when injection reported
                // success.
                if (inject) {
                    (target as ScriptTask).result = ScriptLoader.load(
                        (target as ScriptTask).context,
                        "mtj_autoTracker.js"
                    )
                }
            }

            // Releases the player on whatever thread runs this task.
            22 -> (target as Player).release()
            23 -> {
                // Writer loop. take() blocks until a buffer is queued, and each buffer is written
                // and flushed before the next one is taken.
                val socketWriter = target as SocketWriter
                Thread.currentThread().setName("WebsocketWriteThread")
                try {
                    while (!Thread.interrupted()) {
                        val byteBuffer: ByteBuffer =
                            socketWriter.owner.queue.take() as ByteBuffer
                        // Writes bytes from index 0 of the backing array up to limit. Each buffer
                        // must therefore be array-backed, with its data starting at index 0.
                        socketWriter.output.write(byteBuffer.array(), 0, byteBuffer.limit())
                        socketWriter.output.flush()
                    }
                } catch (unused5: IOException) {
                    // A write failure is reported to the owner once and ends the loop. An
                    // interrupt, whether from take() or from the loop check, ends it without any
                    // report.
                    socketWriter.owner.onError()
                } catch (unused6: InterruptedException) {
                }
            }

            24 -> {
                // The lyric view's hide-timeline step is private to LrcView and not called here.
            }

            else -> {
                // Same ticker as id 17 for Music2Activity. Every id without its own branch lands
                // here, so a stray id paired with a target of another type fails at the cast.
                val position = (NotificationState.getInstance().mediaController as MediaControllerCompat).playbackState.position
                val music2Activity = target as Music2Activity
                Music2Activity.updateProgress(
                    music2Activity,
                    position
                )
                Music2Activity.getHandler(music2Activity)
                    .postDelayed(this, 1000L)
            }
        }
    }

    /**
     * Always builds an id-12 task around the given notification state.
     */
    constructor(state: NotificationState, l: Long, l1: Long) {
        taskId = 12
        target = state
    }
}
