/*
 * Shows a daily news image and lets the user save it, open it in a browser or copy its address.
 * initActivity starts loadNews, which sends the first configured request with a ResponseCallback
 * tagged 0, and loadNewsII sends the second with tag 1. The callback objects hold the activity and
 * reach its private steps through the static accessors, such as setting imageUrl, loading an image
 * or starting the second request. imageUrl is the state shared by every save path. The save menu
 * item first checks the all-files storage permission and shows an explainer dialog when it is
 * missing; otherwise download offers three choices, each acting on imageUrl.
 */
package com.app.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import appstate.AppStateHolder;
import com.app.base.BaseActivity;
import com.app.zhukjr22a.databinding.ActivityNewsBinding;
import com.app.zhukjr22a.databinding.DialogPermissionBinding;
import com.app.utils.AppHelper;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import network.HttpRequest2;
import permission.PermissionRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.google.android.material.snackbar.Snackbar;

public class NewsActivity extends BaseActivity {

	private void getPermission(){
		// Builds the storage explainer dialog: Cancel only dismisses it, and Grant starts the
		// permission request while leaving the dialog open for the callback.
		DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
		AlertDialog dialog = new MaterialAlertDialogBuilder(context)
				.setView(dialogBinding.getRoot()).create();
		dialog.show();
		WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
		// -1 is MATCH_PARENT, so the dialog spans the full screen width; the attributes are
		// changed after show() returns.
		layoutParams.width = -1;
		dialog.getWindow().setAttributes(layoutParams);
		dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);
		
		dialogBinding.lottie.setAnimation("file.json");
		dialogBinding.title.setText("储存权限");
		dialogBinding.subTitle.setText("软件需要申请 \"手机储存\" 权限后，才能够正常使用，此权限用于保存文件与文件操作等");
		dialogBinding.button1.setText("取消");
		dialogBinding.button2.setText("授权");
		
		dialogBinding.button1.setOnClickListener(v -> dialog.dismiss());
		dialogBinding.button2.setOnClickListener(v -> grantStorage(dialog));
	}

	/**
	 * The open explainer dialog and the tag 3 go to NewsPermissionCallback together with the
	 * activity, so the callback can close the dialog or continue to download through callDownload.
	 */
	private void grantStorage(AlertDialog dialog) {
			PermissionRequest request = new PermissionRequest(this);
			request.addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
			request.request(new NewsPermissionCallback(3, this, dialog));
	}

	/**
	 * Null until a callback sets it through setImageUrl; download refuses to open its dialog while
	 * it is null.
	 */
	private String imageUrl;

	// Static accessors used by the callback classes
	public static void callGetPermission(NewsActivity activity) {
		activity.getPermission();
	}

	public static void callDownload(NewsActivity activity) {
		activity.download();
	}

	public static void callSetImage(NewsActivity activity, String url) {
		activity.setImage(url);
	}

	public static String getImageUrl(NewsActivity activity) {
		return activity.imageUrl;
	}

	public static void callLoadNewsII(NewsActivity activity) {
		activity.loadNewsII();
	}

	public static void setImageUrl(NewsActivity activity, String imageUrl) {
		activity.imageUrl = imageUrl;
	}

	public static void callLoadNews(NewsActivity activity) {
		activity.loadNews();
	}

	public static void runBackClick(NewsActivity activity, View v) {
		activity.onBackPressed();
	}

	public static void runDownloadListClick(NewsActivity activity, View v) {
		activity.startActivity(new Intent(activity.context, DownActivity.class));
	}

	public static void runManageStorageClick(NewsActivity activity, AlertDialog dialog, View v) {
		activity.grantStorage(dialog);
	}

	public static void runLocalDownloadClick(NewsActivity activity, AlertDialog dialog, View v) {
		activity.localDownload(dialog);
	}

	public static void runBrowserDownloadClick(NewsActivity activity, AlertDialog dialog, View v) {
		activity.browserDownload(dialog);
	}

	public static void runCopyLinkClick(NewsActivity activity, AlertDialog dialog, View v) {
		activity.copyLink(dialog);
	}

	/**
	 * Does the same binding as the show listener set in download, for callers that hold only the
	 * activity and the dialog.
	 */
	public static void onDialogShow(NewsActivity activity, AlertDialog dialog, DialogInterface dialogInterface) {
		activity.bindDownloadButtons(dialog);
	}
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(((ActivityNewsBinding) binding).toolbar);
		// Dark status-bar text and dark navigation icons are chosen whenever the whole uiMode
		// value differs from 33, so every other mode combination gets dark icons.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		
		setSupportActionBar(((ActivityNewsBinding) binding).toolbar);
		((ActivityNewsBinding) binding).ctl.setTitle("每日早报");
		((ActivityNewsBinding) binding).toolbar.setNavigationOnClickListener(v -> {
			onBackPressed();
		});
		// runOnUiThread runs the action at once when it is called on the UI thread and posts it
		// otherwise.
		runOnUiThread(() -> loadNews());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item ids 0 and 1 are the values matched in onOptionsItemSelected.
		menu.add(0, 0, 0, "保存图片").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0, 1, 0, "下载管理").setIcon(R.drawable.ic_baseline_file_download_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
			case 0:
				// Without MANAGE_EXTERNAL_STORAGE only the explainer is shown, and nothing is
				// saved in this click.
				if (PermissionRequest.hasPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE) == false){
					getPermission();
				} else {
					download();
				}
				break;
			case 1:
				startActivity(new Intent(context, DownActivity.class));
				break;
		}
		// The value returned for every item comes from super.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * All three choices act on imageUrl, so none is offered while no news response has set it.
	 */
	private void download(){
		if (imageUrl == null) {
			Toast.makeText(context, "获取图片失败", Toast.LENGTH_SHORT).show();
			return;
		}
		// The buttons are created with null listeners because AlertDialog creates its button views
		// only when it is shown; bindDownloadButtons replaces their listeners in the show
		// listener.
		AlertDialog dialog = new MaterialAlertDialogBuilder(this)
				.setPositiveButton("本地下载", null)
				.setNegativeButton("浏览器下载", null)
				.setNeutralButton("复制链接", null)
				.create();
		dialog.setTitle("下载方式");
		// The message text is the static FirstActivity.downloadTpi.
		dialog.setMessage(FirstActivity.downloadTpi);
		dialog.setOnShowListener(dialogInterface -> bindDownloadButtons(dialog));
		dialog.show();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = -1;
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Listeners set directly on the button views replace the dialog's own auto-dismiss, so each
	 * handler dismisses the dialog itself.
	 */
	private void bindDownloadButtons(AlertDialog dialog) {
			final Button buttonPositive = dialog.getButton(Dialog.BUTTON_POSITIVE);
			final Button buttonNegative = dialog.getButton(Dialog.BUTTON_NEGATIVE);
			final Button buttonNeutral = dialog.getButton(Dialog.BUTTON_NEUTRAL);
			
			buttonPositive.setOnClickListener(v -> localDownload(dialog));
			buttonNegative.setOnClickListener(v -> browserDownload(dialog));
			buttonNeutral.setOnClickListener(v -> copyLink(dialog));
	}

	private void localDownload(AlertDialog dialog) {
				dialog.dismiss();
				// Adds an Aria task that saves to
				// downloadDir/图片/Image-<year-month-day-hour-minute-second-millisecond>.png and
				// stores the URL as the extend field; the name always ends in .png, and two saves
				// in the same millisecond get the same path.
				Aria.download(context).load(imageUrl)
				.ignoreCheckPermissions()
				.ignoreFilePathOccupy()
				.setExtendField(imageUrl)
				.setFilePath(AppStateHolder.getInstance().downloadDir + "/图片/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png")
				.create();
				// A duration of 0 is Snackbar.LENGTH_LONG; its action opens the download list.
				Snackbar snackbar = Snackbar.make(((ActivityNewsBinding) binding).getRoot(), "已添加到下载列表", 0);
				snackbar.setAction("前往", v2 -> {
					startActivity(new Intent(context, DownActivity.class));
				});
				snackbar.show();
	}

	private void browserDownload(AlertDialog dialog) {
				dialog.dismiss();
				Uri uri = Uri.parse(imageUrl);
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(uri);
				// startActivity throws ActivityNotFoundException if no installed app handles
				// ACTION_VIEW for this URI.
				startActivity(intent);
	}

	private void copyLink(AlertDialog dialog) {
				dialog.dismiss();
				ClipboardManager cmb = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
				// Puts imageUrl on the clipboard as plain text under the label "clipboard".
				cmb.setPrimaryClip(ClipData.newPlainText("clipboard", imageUrl));
				Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
	}
	
	private void loadNews(){
		AppHelper.showLoading(context);
		// If get returns null for the key, String.valueOf turns it into the text "null" and that
		// becomes the request URL.
		String url = String.valueOf(FirstActivity.config.get("每日早报接口1"));
		HttpRequest2 request = new HttpRequest2();
		request.apiUrl = url;
		request.addParam("type", "jsonImg");
		// Tag 0 tells the shared ResponseCallback that this is the first endpoint's response.
		request.send().enqueue(new ResponseCallback(this, 0));
	}
	
	private void loadNewsII(){
		// Uses the second endpoint and its token from the same config map, with tag 1, and shows
		// no loading indicator of its own.
		String url = String.valueOf(FirstActivity.config.get("每日早报接口2"));
		String token = String.valueOf(FirstActivity.config.get("每日早报2Token"));
		HttpRequest2 request = new HttpRequest2();
		request.apiUrl = url;
		request.addParam("token",token);
		request.addParam("format", "json");
		request.send().enqueue(new ResponseCallback(this, 1));
	}

	private void setImage(String url){
		// Loads the image at its original size, without an animation or a disk cache, so each call
		// fetches it again.
		Glide.with(context)
				.load(url).dontAnimate()
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.priority(Priority.IMMEDIATE).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(((ActivityNewsBinding) binding).image);
	}
}
