/*
 * Gathers many small platform and library hooks into one class, and callers use an instance
 * through whichever of its interfaces they need. The `code` value fixed at construction is checked
 * by the extractor-output callbacks: they accept calls only when it is 10 and throw otherwise. The
 * permission methods form a pair: `isGranted` queries a system service for each special
 * permission, and `getPermissionIntent` picks the settings screen for the same permission. The
 * rest are mostly stateless helpers: bitmap allocation, GIF byte writing, DRM session refusal,
 * JSON number narrowing and shared-element fit math. The companion object holds ALPN, hex and
 * UTF-8 byte helpers.
 */
package app.compat

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.app.music.notification.FailedSession
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigDecimal
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import app.network.transfer.UriResolver
import app.network.transfer.ResolveRequest
import bitmap.BitmapStore
import bytes.ByteAccumulator
import bytes.ByteSequence
import charset.TextCharsets
import collections.CollectionHelpers
import compat.FitResult
import datetime.DateParsing
import drm.SessionException
import drm.SessionManager
import drm.SessionReference
import drm.UnsupportedDrmError
import encode.EncodeOptions
import encode.EncodePolicy
import encode.FileEncoder
import events.DrmEventDispatcher
import extractor.DiscardingTrackSink
import extractor.OutputFactory
import extractor.OutputTarget
import extractor.SeekPoints
import extractor.TrackSink
import fileio.BufferFiles
import hex.HexDigits
import http.HttpProtocol
import json.CallbackHelper
import json.JsonTokenReader
import keys.KeyUpdater
import media.TrackFormat
import permission.PermissionCallback
import permission.PermissionStrategy
import permission.PermissionUtils
import playback.PlayerHandle
import pool.Recycler
import resource.DataHolder
import resource.PooledEntry
import storage.StorageDefaults
import storage.StorageManager

/**
 * Most overrides keep no state and return fixed or freshly built values, so one instance can be
 * shared by every caller of these interfaces.
 */
class PlatformCompat : CompatHandler, KeyUpdater, Recycler, OutputTarget, OutputFactory, FileEncoder, SessionManager, EncodePolicy, UriResolver, BitmapStore, PermissionStrategy {

    /**
     * Read by `onSeekPoints`, `onTracksEnded` and `openTrack`, where only 10 lets the call
     * succeed.
     */
    @JvmField
    val code: Int

    constructor(code: Int) {
        this.code = code
    }

    /**
     * Instances built here get code 1, so their extractor-output callbacks throw
     * `UnsupportedOperationException`.
     */
    constructor(storageManager: StorageManager) {
        code = 1
        val defaultKey = StorageDefaults.key
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    private fun ignoreSeekPoints(seekPoints: SeekPoints) {
    }

    private fun resetState() {
    }

    /**
     * Returns a new `PooledEntry` on every call and keeps no reference to it.
     */
    override fun create(): Any {
        return PooledEntry()
    }

    override fun release() {

    }

    override fun updateDigest(buffer: ByteArray, value: Any?, messageDigest: MessageDigest) {

    }

    /**
     * Allocates a new bitmap on every request instead of reusing one, and `obtainDirtyBitmap` does
     * the same.
     */
    override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Returns 1 exactly for formats carrying DRM data, which are the same formats `acquire`
     * answers with a failed session.
     */
    override fun cryptoTypeOf(format: TrackFormat): Int {
        return (if (format.drmData != null) 1 else 0)
    }

    /**
     * Special permissions are checked through their own system services. Any permission not
     * matched here returns true.
     */
    fun isGranted(context: Context, permission: String): Boolean {
        if (PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
            // App-op mode 0 is `AppOpsManager.MODE_ALLOWED`. From API 29 `unsafeCheckOpNoThrow`
            // replaces the deprecated `checkOpNoThrow`.
            val appOps = context.getSystemService("appops") as AppOpsManager
            return (if (Build.VERSION.SDK_INT >= 29)
                appOps.unsafeCheckOpNoThrow("android:get_usage_stats", context.applicationInfo.uid, context.packageName)
            else
                appOps.checkOpNoThrow("android:get_usage_stats", context.applicationInfo.uid, context.packageName)) == 0
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            // `VpnService.prepare` returns null once this app is already the prepared VPN, so null
            // means granted.
            return VpnService.prepare(context) == null
        }
        // Before API 33 there is no runtime notification permission, so the app's notification
        // setting stands in for it. On 33 and later this case falls through to true.
        if (Build.VERSION.SDK_INT < 33
            && PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")
        ) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        return true
    }

    fun isPermanentlyDenied(activity: Activity, permission: String): Boolean {
        return false
    }

    /**
     * With code 10 the seek points are ignored. Any other code throws.
     */
    override fun onSeekPoints(seekPoints: SeekPoints) {
        when (code) {
            10 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onTracksEnded() {
        when (code) {
            10 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Never pre-acquires a session and always hands back the `NONE` reference.
     */
    override fun preacquire(dispatcher: DrmEventDispatcher?, format: TrackFormat): SessionReference {
        return SessionReference.NONE
    }

    override fun attachPlayer(looper: Looper, player: PlayerHandle) {

    }

    override fun adjustTime(value: Long): Long {
        return value
    }

    /**
     * `data` must be a `DataHolder` wrapping a `GifDrawable`, or the casts throw. The drawable's
     * raw GIF buffer is written to the file unchanged.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val gifDrawable = (data as DataHolder<*>).get() as GifDrawable
        var success: Boolean
        try {
            BufferFiles.writeToFile(gifDrawable.buffer, file)
            success = true
        } catch (e: IOException) {
            // Level 5 is `Log.WARN`. An I/O failure is only logged and reported as false, never
            // rethrown.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            success = false
        }
        return success
    }

    /**
     * With code 10 each track gets a new discarding sink, and `id` and `type` are not used. Any
     * other code throws.
     */
    override fun openTrack(id: Int, type: Int): TrackSink {
        return when (code) {
            10 -> DiscardingTrackSink()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * True when the start width is larger, e.g. 200 vs 150. `applyMask` then trims the start side
     * by the difference.
     */
    override fun shouldMaskStart(fitResult: FitResult): Boolean {
        return fitResult.startWidth > fitResult.endWidth
    }

    override fun prepare() {

    }

    override fun trimMemory(level: Int) {

    }

    /**
     * Covers the same permissions as `isGranted`. Every branch falls back to the app-settings
     * screen when the activity cannot resolve the chosen intent.
     */
    fun getPermissionIntent(activity: Activity, permission: String): Intent {
        if (PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            return getNotificationSettingsIntent(activity)
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
            val intent = Intent("android.settings.USAGE_ACCESS_SETTINGS")
            // From API 29 the package URI is attached so the usage-access screen can open on this
            // app's entry.
            if (Build.VERSION.SDK_INT >= 29) {
                intent.data = PermissionUtils.getPackageUri(activity)
            }
            return if (!PermissionUtils.isIntentAvailable(activity, intent))
                PermissionUtils.getAppSettingsIntent(activity) else intent
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            val intent: Intent
            if (Build.VERSION.SDK_INT >= 22) {
                intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
            } else {
                intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
            }
            return if (!PermissionUtils.isIntentAvailable(activity, intent))
                PermissionUtils.getAppSettingsIntent(activity) else intent
        }
        if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            // A null intent means the VPN is already prepared, so the app-settings screen is shown
            // instead.
            val intent = VpnService.prepare(activity)
            return if (intent == null || !PermissionUtils.isIntentAvailable(activity, intent))
                PermissionUtils.getAppSettingsIntent(activity) else intent
        }
        if (Build.VERSION.SDK_INT < 33
            && PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")
        ) {
            return getNotificationSettingsIntent(activity)
        }
        return PermissionUtils.getAppSettingsIntent(activity)
    }

    /**
     * Returns strategy 1 whatever the options.
     */
    override fun encodeStrategy(options: EncodeOptions): Int {
        return 1
    }

    override fun dispatchGranted(
        activity: Activity,
        requestedPermissions: ArrayList<*>,
        resultPermissions: ArrayList<*>,
        allResult: Boolean,
        callback: PermissionCallback?
    ) {
        val mode = code
        CallbackHelper.deliver(resultPermissions, allResult, callback)
    }

    /**
     * Narrows a numeric JSON token to the smallest fitting type. "1.50" has scale 2 and becomes
     * the Double 1.5. "1E3" has scale -3, so it skips the Double branch and becomes the Int 1000.
     * "3000000000" exceeds the int range and becomes a Long.
     */
    override fun readNumber(reader: JsonTokenReader): Number {
        val value = reader.nextString()
        val bigDecimal = BigDecimal(value)
        if (bigDecimal.scale() > 0) {
            return bigDecimal.toDouble()
        }
        // Values outside the int range are returned as longs instead of being truncated
        if (bigDecimal.compareTo(BigDecimal.valueOf(2147483647L)) > 0
            || bigDecimal.compareTo(BigDecimal.valueOf(-2147483648L)) < 0
        ) {
            return bigDecimal.toLong()
        }
        return bigDecimal.toInt()
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: ResolveRequest): Any {
        return DateParsing.parseDateTime(BufferedReader(InputStreamReader(input)).readLine())
    }

    override fun clearMemory() {

    }

    /**
     * Insets both horizontal edges by half the width gap times `maskMultiplier`. With start 200,
     * end 100 and multiplier 1, the inset is 50 per side, so the mask narrows by 100 in total. A
     * multiplier of 0.5 gives 25 per side.
     */
    override fun applyMask(maskBounds: RectF, maskMultiplier: Float, fitResult: FitResult) {
        val widthDifference = Math.abs(fitResult.endWidth - fitResult.startWidth)
        val left = maskBounds.left
        val inset = widthDifference / 2.0f * maskMultiplier
        maskBounds.left = left + inset
        maskBounds.right -= inset
    }

    /**
     * Formats without DRM data get null, which is no session at all. Any DRM-protected format gets
     * a `FailedSession` built from code 17 and a `SessionException` with 6001 wrapping
     * `UnsupportedDrmError`.
     */
    override fun acquire(
        dispatcher: DrmEventDispatcher?,
        format: TrackFormat
    ): FailedSession? {
        if (format.drmData == null) {
            return null
        }
        return FailedSession(17, SessionException(UnsupportedDrmError(), 6001))
    }

    override fun obtainDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun dispatchDenied(
        activity: Activity,
        requestedPermissions: ArrayList<*>,
        resultPermissions: ArrayList<*>,
        allResult: Boolean,
        callback: PermissionCallback?
    ) {
        // Results go to the callback whenever one is given, whatever the value of `code`.
        when (code) {
            28 -> {
                if (callback != null) {
                    callback.onResult(resultPermissions, allResult)
                }
                return
            }

            else -> {
                if (callback != null) {
                    callback.onResult(resultPermissions, allResult)
                }
                return
            }
        }
    }

    /**
     * Both views are scaled to one shared height, taken from `TransitionMath.interpolate` for the
     * given progress, and each width keeps its own aspect ratio. Start 100x200, end 300x400 and a
     * height of 300 give startScale 1.5 and width 150, and endScale 0.75 and width 225.
     */
    override fun evaluate(
        progress: Float,
        fromFraction: Float,
        toFraction: Float,
        startWidth: Float,
        startHeight: Float,
        endWidth: Float,
        endHeight: Float
    ): FitResult {
        val currentHeight = TransitionMath.interpolate(startHeight, endHeight, fromFraction, toFraction, progress, true)
        val startScale = currentHeight / startHeight
        val endScale = currentHeight / endHeight
        return FitResult(startScale, endScale, startWidth * startScale, currentHeight, endWidth * endScale, currentHeight)
    }

    companion object {

        @JvmStatic
        fun getNotificationSettingsIntent(activity: Activity): Intent {
            val intent: Intent?
            if (Build.VERSION.SDK_INT >= 26) {
                intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            } else {
                intent = null
            }
            return if (intent == null || !PermissionUtils.isIntentAvailable(activity, intent))
                PermissionUtils.getAppSettingsIntent(activity) else intent
        }

        @JvmStatic
        fun alpnProtocolNames(protocols: List<*>): ArrayList<String> {
            val filtered = ArrayList<Any?>()
            val iterator = protocols.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item as HttpProtocol? != HttpProtocol.HTTP_1_0) {
                    filtered.add(item)
                }
            }
            val names = ArrayList<String>(CollectionHelpers.sizeOrDefault(filtered))
            for (protocol in filtered) {
                names.add((protocol as HttpProtocol).protocolName)
            }
            return names
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // Android runtimes report "Dalvik" as `java.vm.name`, ART included, so this separates
            // Android from desktop JVMs.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // Each protocol name is written with a one-byte length prefix
        @JvmStatic
        fun concatLengthPrefixed(protocols: List<*>): ByteArray {
            // For ["h2", "http/1.1"] the output is 2,'h','2',8 followed by the eight bytes of
            // "http/1.1". The prefix is the character count, which equals the UTF-8 byte count
            // only for ASCII names.
            val buffer = ByteAccumulator()
            for (name in alpnProtocolNames(protocols)) {
                buffer.appendByte(name.length)
                buffer.appendUtf8(name)
            }
            // Reads out every byte accumulated so far.
            return buffer.readBytes(buffer.size)
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteSequence {
            if (hex.length % 2 != 0) {
                val message = "Unexpected hex string: ".plus(hex)
                throw IllegalArgumentException(message)
            }
            val byteCount = hex.length / 2
            val bytes = ByteArray(byteCount)
            for (index in 0 until byteCount) {
                val charIndex = index * 2
                val high = HexDigits.digitValue(hex[charIndex]) shl 4
                bytes[index] = (HexDigits.digitValue(hex[charIndex + 1]) + high).toByte()
            }
            return ByteSequence(bytes)
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteSequence {
            val bytes = text.toByteArray(TextCharsets.UTF8)
            val byteString = ByteSequence(bytes)
            byteString.utf8Cache = text
            return byteString
        }
    }
}
