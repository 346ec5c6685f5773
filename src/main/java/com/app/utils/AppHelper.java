package com.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.app.main.DownActivity;
import com.arialyy.aria.core.Aria;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.MaterialContainerTransform;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import appstate.AppStateHolder;

import network.HttpRequest2;

/**
 * 工具类
 */
public class AppHelper {

    /**
     * 当前的加载框，请求回调里关闭
     */
    public static AlertDialog loadingDialog;

    /**
     * 创建界面的 ViewBinding：取类的泛型参数；原始类型时取 getBinding() 的返回类型，或按类名找
     * （AaaActivity → ActivityAaaBinding）
     */
    public static ViewBinding inflateBinding(Class<?> cls, LayoutInflater inflater, ViewGroup parent) {
        // Resolves the binding class, then calls its static inflate(inflater, parent, false), the
        // signature generated ViewBinding classes provide.
        try {
            return (ViewBinding) findBindingClass(cls)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invoke failure becomes an unchecked error that names the class.
            throw new IllegalStateException("No view binding for " + cls.getName(), e);
        }
    }

    /**
     * Search order: first a ViewBinding type argument on any superclass, then getBinding()'s
     * declared return type, then a class found by naming convention.
     */
    private static Class<?> findBindingClass(Class<?> cls) throws ClassNotFoundException {
        // Walks up to Object, so a subclass of a generic base still finds the base's type
        // argument.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only a concrete Class argument counts. A type variable or wildcard is
                    // skipped.
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        try {
            Class<?> declared = cls.getMethod("getBinding").getReturnType();
            // A getBinding() declared as returning plain ViewBinding doesn't identify a layout, so
            // the search falls through to the name.
            if (declared != ViewBinding.class && ViewBinding.class.isAssignableFrom(declared)) {
                return declared;
            }
        } catch (NoSuchMethodException e) {
            // no getBinding(): the name decides
        }
        // Names not ending in Fragment are treated as Activity names, and both suffixes are 8
        // characters. So any such name loses its last 8 characters: SettingsFragment →
        // FragmentSettingsBinding, MainActivity → ActivityMainBinding.
        String name = cls.getSimpleName();
        String kind = name.endsWith("Fragment") ? "Fragment" : "Activity";
        return Class.forName("com.app.zhukjr22a.databinding." + kind
                + name.substring(0, name.length() - kind.length()) + "Binding");
    }

    /**
     * 设置卡片四角圆角（dp）：左上、右上、左下、右下
     */
    public static void applyCardStyle(Context context, MaterialCardView card, int topLeft, int topRight,
                                      int bottomLeft, int bottomRight) {
        // Corner sizes are in dp and scaled by density. For example, 8 dp at density 3.0 becomes
        // 24 px.
        float density = context.getResources().getDisplayMetrics().density;
        // toBuilder keeps the card's other shape settings, so only the four corners change.
        card.setShapeAppearanceModel(card.getShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, topLeft * density)
                .setTopRightCorner(CornerFamily.ROUNDED, topRight * density)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft * density)
                .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight * density)
                .build());
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5f rounds to nearest instead of truncating. For example, 3 dp at density 1.5 is
        // 4.5, which becomes 5 px rather than 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 把返回键交给正在显示的 Fragment，有一个处理了就返回 true
     */
    public static boolean handleBackPressed(FragmentManager fragmentManager) {
        // Only resumed fragments are asked, in the manager's order. The first one that returns
        // true stops the loop.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.isResumed() && fragment instanceof BackPressedListener
                    && ((BackPressedListener) fragment).onBackPressed()) {
                return true;
            }
        }
        // false means no fragment consumed the press, so the caller should run its default back
        // action.
        return false;
    }

    /**
     * 显示加载框
     */
    public static void showLoading(Context context) {
        CircularProgressIndicator indicator = new CircularProgressIndicator(context);
        indicator.setIndeterminate(true);
        // Not cancelable, so back or an outside tap can't close it. Only loadingDialog.dismiss()
        // does.
        loadingDialog = new MaterialAlertDialogBuilder(context)
                .setTitle("加载中...")
                .setView(indicator)
                .setCancelable(false)
                .show();
    }

    /**
     * 取两段文本之间的文本：开始文本为空时从头开始，结束文本为空或找不到时到末尾；找不到开始文本返回空
     */
    public static String extractText(String text, String start, String end) {
        // Example: extractText("a[b]c", "[", "]") gives "b".
        int from = text.indexOf(start);
        if (from < 0) {
            return "";
        }
        from += start.length();
        // The end text is searched only after the start, so an occurrence before the start is
        // ignored.
        int to = end.isEmpty() ? -1 : text.indexOf(end, from);
        return to < 0 ? text.substring(from) : text.substring(from, to);
    }

    /**
     * 描述中第一张图片的地址
     */
    public static String extractImage(String html) {
        // Takes the first <img src="…"> value. Returns "" when there is none, and the rest of the
        // text if the closing quote is missing.
        return extractText(html, "<img src=\"", "\"");
    }

    /**
     * 下载根目录
     */
    public static String getDownloadPath() {
        // Root of shared external storage, not an app-specific folder.
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static String encodeUrl(String text) {
        try {
            // Form encoding, so a space becomes '+' rather than %20. UTF-8 is always available in
            // Java, so the catch is never reached in practice.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decodeUrl(String url) {
        // Uri.decode only decodes %XX escapes. A '+' stays a '+'.
        return Uri.decode(url);
    }

    /**
     * 卡片切换动画：from 变成 to
     */
    public static void switchCards(ViewGroup root, View from, View to) {
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setStartView(from);
        transform.setEndView(to);
        // Only the to view is animated by this transform.
        transform.addTarget(to);
        // Scrim color 0 is transparent, so nothing behind the moving card dims.
        transform.setScrimColor(0);
        // Must run before the visibility changes: it captures the current state, then animates the
        // changes made next.
        TransitionManager.beginDelayedTransition(root, transform);
        from.setVisibility(View.GONE);
        to.setVisibility(View.VISIBLE);
    }

    public static void showDialog(Activity activity, String title, String message) {
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 单选对话框：列出每项的“名称”，确定交给 confirm
     */
    public static void chooseName(Activity activity, String title, List<? extends Map<String, Object>> items, int checked,
                                  DialogInterface.OnClickListener confirm) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            // A missing "名称" shows as the text "null".
            names[i] = String.valueOf(items.get(i).get("名称"));
        }
        // checked is the preselected index, and -1 selects nothing. The selection listener is
        // null, so confirm must read the choice from the dialog's list view.
        new MaterialAlertDialogBuilder(activity).setTitle(title).setSingleChoiceItems(names, checked, null)
                .setPositiveButton("确定", confirm).setNegativeButton("取消", null).show();
    }

    /**
     * 图片加入下载管理，提示可前往
     */
    public static void downloadImage(Activity activity, View root, String url) {
        // The file name is timestamped to the millisecond, so two images saved in the same second
        // still get distinct names. The extension is always .png.
        Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                .setFilePath(AppStateHolder.getInstance().downloadDir + "/图片/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png")
                .create();
        // Shown right after queuing. It confirms the task was added, not that the download
        // finished.
        Snackbar.make(root, "已添加到下载列表", Snackbar.LENGTH_SHORT)
                .setAction("前往", v -> activity.startActivity(new Intent(activity, DownActivity.class))).show();
    }

    /**
     * 交给浏览器打开
     */
    public static void openUrl(Context context, String url) {
        // Throws ActivityNotFoundException when no app can handle the URL.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 复制到剪贴板并提示
     */
    public static void copyText(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public static void saveValue(Context context, String key, String value) {
        // Mode 0 is MODE_PRIVATE. apply() writes in the background and reports no failure.
        context.getSharedPreferences("sp", 0).edit().putString(key, value).apply();
    }

    public static String getClipboardText(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Returns "" for an empty clipboard, so callers never get null.
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text.
        return String.valueOf(clip.getItemAt(0).coerceToText(context));
    }

    /**
     * 跟随跳转取得最终地址，在主线程回调；失败时回调原地址
     */
    public static void resolveUrl(String url, Consumer<String> callback) {
        HttpRequest2.get(url, null, null).enqueue(new ResponseBodyParser(0) {
            @Override
            public void onSuccess(Object body) {
                // Mode 0 gives {content type, final URL}. Index 1 is the address after redirects.
                callback.accept(((String[]) body)[1]);
            }

            @Override
            public void onFailure(Exception e) {
                // On any failure the caller gets back exactly the URL it passed in.
                callback.accept(url);
            }
        });
    }
}
