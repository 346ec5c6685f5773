/*
 * Hosts an in-app browser. It loads the intent's "网址" through AgentWeb, handles HTML5 fullscreen
 * video, and offers a three-action menu (reload, copy url, open externally). A download dialog
 * offers local download, opening the link elsewhere, or copying it. Helper listener classes reach
 * the private instance methods through the static wrappers at the end of the file, passing the
 * activity explicitly. `mAgentWeb` is the shared handle that the chrome client, the menu and the
 * dialogs use to reach the WebView.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.app.zhukjr22a.adapter.SwitchListAdapter;
import com.app.base.BaseActivity;
import com.app.base.BaseAdapter;
import com.app.zhukjr22a.databinding.ActivityBrowserBinding;
import com.app.utils.AppHelper;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
	
	/**
	 * Both clients are created during field initialization, so they already exist when
	 * `initActivity` passes them to the AgentWeb builder.
	 */
	private WebViewClient mWebViewClient = new ReportHidingWebClient();
	private WebChromeClient mWebChromeClient = new PlaybackChromeClient();
	public AgentWeb mAgentWeb;
	
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		// 33 = night mode with the normal UI type
		ImmersionBar.with(this).transparentNavigationBar().statusBarColor(R.color.theme).fitsSystemWindows(true).statusBarDarkFont(false).navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33)).init();
		binding.title.setText(getIntent().getStringExtra("标题"));
		binding.back.setOnClickListener(new BrowserClickListener(this, 0));
		AppHelper.applyCardStyle(context, binding.cardOne, 18, 18, 0, 0);
		AppHelper.applyCardStyle(context, binding.cardTwo, 24, 24, 24, 24);
		// The WebView is placed inside `binding.scroll`, with -1 width and height meaning
		// `MATCH_PARENT`.
		mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.scroll,new LinearLayout.LayoutParams(-1,-1))
		.useDefaultIndicator(getResources().getColor(R.color.blue))
		.setWebChromeClient(mWebChromeClient)
		.setWebViewClient(mWebViewClient)
		.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
		.interceptUnkownUrl()
		.createAgentWeb()
		.ready()
		.go(getIntent().getStringExtra("网址"));
		mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
		// The download listener is attached to the underlying WebView after AgentWeb has created
		// it.
		mAgentWeb.getWebCreator().getWebView().setDownloadListener(new BrowserDownloadListener(0, this));
		// The names and infos are parallel by index. `onSwitchItemClick` compares item names
		// against this same array, so changing the text or order here changes which action runs.
		String[] _tag_name = new String[] { "刷新当前网页","复制网址","浏览器打开" };
		String[] _tag_info = new String[] { "","","" };
		ArrayList<HashMap<String, Object>> _list = new ArrayList<>();
		for(int _index = 0; _index < (int)(_tag_name.length); _index++) {
			HashMap<String, Object> _item = new HashMap<>();
			_item.put("name", _tag_name[(int)_index]);
			_item.put("info", _tag_info[(int)_index]);
			_list.add(_item);
		}
		BaseAdapter _adapter = new SwitchListAdapter(_list);
		// The name array is passed to the dispatcher so the click can be matched by name rather
		// than by position.
		_adapter.setOnItemClickListener(new CallbackDispatcher(0, this, _tag_name));
		binding.switchRv.setAdapter(_adapter);
		binding.switchLayout.setOnClickListener(new BrowserClickListener(this, 1));
		binding.iconCard.setOnClickListener(new BrowserClickListener(this, 2));
		initData();
	}
	
	
	private void initData() {
		
	}
	
	/**
	 * Every override except `onPageFinished` only delegates to the superclass.
	 */
	private class ReportHidingWebClient extends WebViewClient {
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return super.shouldOverrideUrlLoading(view, request);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String url) {
			return super.shouldOverrideUrlLoading(webView, url);
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Runs after each finished page load and sets `nightMode="on"` on the html element. It
			// depends on the page defining `$`; otherwise the script fails inside the page and
			// nothing else happens.
			view.loadUrl("javascript:$('html').attr('nightMode', 'on');");
		}
		
		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
		}
		
	}
	
	private class PlaybackChromeClient extends WebChromeClient {		
		/**
		 * `fullscreenContainer` being non-null means a fullscreen view is currently attached to
		 * `rootView`.
		 */
		CustomViewCallback customViewCallback;
		ViewGroup fullscreenContainer;
		FrameLayout rootView;
		
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// Only FrameLayout custom views are handled; for any other view, nothing is attached
			// and the callback is not stored.
			if (view instanceof FrameLayout) {
				
				if(view instanceof ViewGroup){
					FrameLayout videoLayout=(FrameLayout)view;
					if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
					// The last child is taken as the player. If it is a VideoView, the end of
					// playback makes the WebView navigate back one page.
					View videoView=videoLayout.getChildAt( videoLayout.getChildCount()-1 );
					if(videoView instanceof VideoView){
						VideoView video=(VideoView)videoView;
						video.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
								@Override
								public void onCompletion(MediaPlayer p1){
									mAgentWeb.getWebCreator().getWebView().goBack();
								}	
							});	
						}
					}
				}
				// A second show request while one is active is ignored, so the first callback is
				// kept.
				if (fullscreenContainer != null) {
					return;
				}
				// Adding the view to the decor view lets it cover the whole window. Turning off
				// `fitsSystemWindows` lets it extend under the system bars.
				rootView = (FrameLayout) getWindow().getDecorView();
				rootView.setFitsSystemWindows(false);
				customViewCallback = callback;
				fullscreenContainer = (ViewGroup) view;
				rootView.addView(fullscreenContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
				
				
			}
		}
		
		@Override
		public void onHideCustomView() {
			
			// Relies on `onShowCustomView` having stored `rootView` and the callback earlier. Each
			// step here undoes one step from the show path.
			rootView.removeView(fullscreenContainer);
			fullscreenContainer = null;
			// Tells the WebView that the fullscreen view has been removed, so playback can return
			// inline.
			customViewCallback.onCustomViewHidden();
			rootView.setFitsSystemWindows(true);
		}
	}
	
	
	
	
	/**
	 * Hides the switch list and swaps the cards back, then reloads, copies or opens the page.
	 */
	private void onSwitchItemClick(String[] _tag_name, View _v, HashMap<String, Object> _item, int _position) {
		binding.switchLayout.setVisibility(View.INVISIBLE);
		AppHelper.switchCards(binding.getRoot(), binding.switchCard, binding.iconCard);
		WebView webView = mAgentWeb.getWebCreator().getWebView();
		// Any name that matches neither of the first two entries falls through to opening the page
		// externally. The `_position` argument is not consulted.
		if (_tag_name[(int)0].equals(_item.get("name"))) {
			webView.reload();
		} else if (_tag_name[(int)1].equals(_item.get("name"))) {
			((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", webView.getUrl()));
			Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
		} else {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl())));
		}
	}
	
	
	
	private void onSwitchHide(View _view) {
		binding.switchLayout.setVisibility(View.INVISIBLE);
		// `onSwitchHide` and `onSwitchShow` pass the two cards to `switchCards` in opposite order.
		AppHelper.switchCards(binding.getRoot(), binding.switchCard, binding.iconCard);
	}
	
	private void onSwitchShow(View _view) {
		binding.switchLayout.setVisibility(View.VISIBLE);
		AppHelper.switchCards(binding.getRoot(), binding.iconCard, binding.switchCard);
	}
	
	
	
	private void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// The buttons get null listeners here; their real handlers are attached by
		// `bindDialogButtons` once the dialog is shown.
		AlertDialog dialog = new MaterialAlertDialogBuilder(context)
		.setPositiveButton("本地下载", null)
		.setNegativeButton("浏览器下载", null)
		.setNeutralButton("复制链接", null)
		.create();
		dialog.setTitle("下载方式");
		dialog.setMessage(FirstActivity.downloadTpi);
		dialog.setOnShowListener(new AlertDialogShowListener(this, dialog, url, contentDisposition, mimetype, 0));
		dialog.show();
		// This runs after `show()`, so the width of -1 (`MATCH_PARENT`) is applied to the dialog's
		// window.
		WindowManager.LayoutParams lpA = dialog.getWindow().getAttributes();
		lpA.width = -1;
		dialog.getWindow().setAttributes(lpA);
	}
	
	private void startLocalDownload(AlertDialog _di, String url, String contentDisposition, String mimetype, View _view) {
		_di.dismiss();
		// The file goes to a fixed subfolder "软件" under the app name in the download directory.
		// The intent's "image" extra is stored as the task's extend field.
		Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
					.setExtendField(getIntent().getStringExtra("image"))
				   .setFilePath(AppHelper.getDownloadPath() + "/" + getString(R.string.app_name) + "/软件/" + downloadFileName(url, contentDisposition, mimetype))
				   .create();
		// `DownActivity` opens right after the task is created.
		startActivity(new Intent(context, DownActivity.class));
	}
	
	/**
	 * Builds a single file name component. Example: "a%2Fb.apk" decodes to "a/b.apk" and becomes
	 * "a_b.apk", so no subdirectory is created. If decoding fails (a literal "%") or yields an empty
	 * string, "." or "..", the undecoded guessed name is used with its separators replaced.
	 */
	private static String downloadFileName(String url, String contentDisposition, String mimetype) {
		String guessed = URLUtil.guessFileName(url, contentDisposition, mimetype);
		String name;
		try {
			// The single-argument decode uses the platform default charset and turns "+" into a
			// space, for example "my+app.apk" becomes "my app.apk".
			name = URLDecoder.decode(guessed).replace('/', '_').replace('\\', '_');
		} catch (IllegalArgumentException e) {
			name = "";
		}
		if (name.isEmpty() || name.equals(".") || name.equals("..")) {
			return guessed.replace('/', '_').replace('\\', '_');
		}
		return name;
	}
	
	
	private void openExternal(AlertDialog _di, String url, View _view) {
		_di.dismiss();
		Intent _intent = new Intent();
		// Any exception, including the case where no app handles the url, is only printed, and the
		// dialog stays dismissed.
		try {
			Uri uri = Uri.parse(url);
			_intent.setAction(Intent.ACTION_VIEW);
			_intent.setData(uri);
			startActivity(_intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	private void copyToClipboard(AlertDialog _di, String url, View _view) {
		_di.dismiss();
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("clipboard", url);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * This must run after the dialog is shown, because `getButton` returns the buttons only once
	 * they have been created. The replacement listeners dismiss the dialog themselves.
	 */
	private void bindDialogButtons(AlertDialog dialog, String url, String contentDisposition, String mimetype, DialogInterface dialogInterface) {
		Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		positiveButton.setOnClickListener(new DownloadDialogClickListener(this, dialog, url, contentDisposition, mimetype, 0));
		negativeButton.setOnClickListener(new UrlDialogClickListener(this, dialog, url, 0));
		neutralButton.setOnClickListener(new UrlDialogClickListener(this, dialog, url, 1));
	}
	
	
	/**
	 * `mCase` 0 opens the url externally and 1 copies it; any other value does nothing.
	 */
	private class UrlDialogClickListener implements View.OnClickListener {
	    private final int mCase;
	    private final BrowserActivity activity;
	    private final AlertDialog dialog;
	    private final String url;

	    public UrlDialogClickListener(BrowserActivity activity, AlertDialog dialog, String url, int mCase) {
	        this.activity = activity;
	        this.dialog = dialog;
	        this.url = url;
	        this.mCase = mCase;
	    }

	    @Override
	    public void onClick(View v) {
	        switch (mCase) {
	            case 0:
	                  activity.openExternal(dialog, url, v);
	                  break;
	            case 1:
	                  activity.copyToClipboard(dialog, url, v);
	                  break;
	            default:
	                  break;
	        }
	    }
	}

	/**
	 * Each static wrapper forwards its arguments unchanged to the matching instance method of the
	 * activity it is given.
	 */
	public static void onBackClick(BrowserActivity activity, View view) {
		activity.onBackPressed();
	}

	public static void onSwitchHide(BrowserActivity activity, View view) {
		activity.onSwitchHide(view);
	}

	public static void onSwitchShow(BrowserActivity activity, View view) {
		activity.onSwitchShow(view);
	}

	public static void onMenuItemClick(BrowserActivity activity, String[] names, View view, HashMap item, int position) {
		activity.onSwitchItemClick(names, view, item, position);
	}

	public static void bindDialogButtons(BrowserActivity activity, AlertDialog dialog, String url, String contentDisposition, String mimetype, DialogInterface dialogInterface) {
		activity.bindDialogButtons(dialog, url, contentDisposition, mimetype, dialogInterface);
	}

	public static void showDownloadDialog(BrowserActivity activity, String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		activity.showDownloadDialog(url, userAgent, contentDisposition, mimetype, contentLength);
	}

	public static void startLocalDownload(BrowserActivity activity, AlertDialog dialog, String url, String contentDisposition, String mimetype, View view) {
		activity.startLocalDownload(dialog, url, contentDisposition, mimetype, view);
	}
}
