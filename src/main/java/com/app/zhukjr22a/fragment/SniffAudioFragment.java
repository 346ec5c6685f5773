package com.app.zhukjr22a.fragment;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.base.BaseFragment;
import com.app.main.BottomSheetClickListener;
import com.app.main.DialogShowDispatcher;
import com.app.main.DismissDispatcher;
import com.app.main.PlaybackPreparedListener;
import com.app.main.SwitchTask;
import com.app.zhukjr22a.adapter.SwitchListAdapter;
import com.app.zhukjr22a.databinding.DialogMusicPlayBinding;
import com.app.zhukjr22a.databinding.FragmentSniffAudioBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 嗅探音频：嗅探网页找到的音频，点击在底部弹窗里播放
 */
public class SniffAudioFragment extends BaseFragment<FragmentSniffAudioBinding> {

    /**
     * Static, so it is shared by every instance and outlives the view. Audio sniffed before this
     * page exists still shows once it is built.
     */
    private static final ArrayList<HashMap<String, Object>> audios = new ArrayList<>();
    private String url;
    /**
     * Set when playback is prepared and removed from the handler on dismiss.
     */
    private Runnable progressRunnable;

    @Override
    public void onInitView(Bundle bundle, FragmentSniffAudioBinding binding, FragmentActivity context) {
        SwitchListAdapter adapter = new SwitchListAdapter(audios);
        adapter.setOnItemClickListener(new SniffAudioListener(this));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * 嗅探到一个音频：加进列表，音频页在时刷新它
     */
    public static void addAudio(FragmentActivity activity, HashMap<String, Object> audio) {
        // The list grows first; then each instance with a live binding is told the new last index.
        // Instances without a binding read the list when they build their adapter. This touches
        // adapters, so call it on the main thread.
        audios.add(audio);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SniffAudioFragment && ((SniffAudioFragment) fragment).binding != null) {
                ((SniffAudioFragment) fragment).binding.rv.getAdapter().notifyItemInserted(audios.size() - 1);
            }
        }
    }

    private MediaPlayer player = new MediaPlayer();

    public static MediaPlayer getPlayer(SniffAudioFragment owner) {
        return owner.player;
    }

    private Handler handler = new Handler(Looper.getMainLooper());

    public static Handler getHandler(SniffAudioFragment owner) {
        return owner.handler;
    }

    private Slider slider = null;

    public static Slider getSlider(SniffAudioFragment owner) {
        return owner.slider;
    }

    /**
     * False while the user drags the slider, and read through isSeekable.
     */
    private boolean seekable = true;

    public static boolean isSeekable(SniffAudioFragment owner) {
        return owner.seekable;
    }

    public static void onSheetClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onMusicDialogShow(SniffAudioFragment fragment, BottomSheetDialog dialog, DialogMusicPlayBinding binding, DialogInterface dialogInterface) {
        // design_bottom_sheet is the Material sheet container. Expanding it shows the whole player
        // at once.
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new SniffSheetCallback(fragment, binding));
        // Kept on the fragment so onPlayerPrepared can set the slider's range.
        fragment.slider = binding.slider;
        fragment.slider.setLabelFormatter(new SniffAudioListener(fragment));
        fragment.slider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                // This blocks position updates while dragging so the thumb stays under the finger.
                fragment.seekable = false;
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                fragment.player.seekTo((int) slider.getValue());
                // Seek first, then allow updates again, so the next update reads the new position.
                fragment.seekable = true;
            }
        });
        try {
            // reset returns the player to Idle, the only state that accepts setDataSource,
            // whatever the last item left it in.
            fragment.player.reset();
            // The URL was stored by onAudioItemClick before the dialog was shown.
            fragment.player.setDataSource(fragment.url);
            fragment.player.setOnPreparedListener(new PlaybackPreparedListener(5, fragment));
            fragment.player.setOnCompletionListener(new CompletionDismissListener(dialog, 2));
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            fragment.player.setOnErrorListener((mp, what, extra) -> {
                Toast.makeText(fragment.context, "播放失败", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                return true;
            });
            // Prepares without blocking the UI thread. Playback starts in onPlayerPrepared.
            fragment.player.prepareAsync();
        } catch (Exception e) {
            Toast.makeText(fragment.context, "播放失败", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    public static void onDialogDismiss(SniffAudioFragment fragment, DialogInterface dialog) {
        fragment.handler.removeCallbacks(fragment.progressRunnable);
        // Back to Idle so the next item can set a new source.
        fragment.player.reset();
    }

    public static void onPlayerPrepared(SniffAudioFragment fragment, MediaPlayer player) {
        player.start();
        // The slider spans 0 to the track length in milliseconds and starts at the beginning.
        fragment.slider.setValueTo(player.getDuration());
        fragment.slider.setValue(0);
        fragment.progressRunnable = new SwitchTask(8, fragment);
        // Posted, not run directly, so the first update happens on the main looper.
        fragment.handler.post(fragment.progressRunnable);
    }

    public static void onPlaybackComplete(BottomSheetDialog dialog, MediaPlayer player) {
        dialog.dismiss();
    }

    public static void onAudioItemClick(SniffAudioFragment fragment, View view, HashMap item, int position) {
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.context);
        DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(fragment.getLayoutInflater());
        binding.title.setText(String.valueOf(item.get("name")));
        binding.close.setOnClickListener(new BottomSheetClickListener(dialog, 7));
        // Stored before show() because onMusicDialogShow reads it when the dialog appears.
        fragment.url = String.valueOf(item.get("url"));
        dialog.setContentView(binding.getRoot());
        dialog.setOnShowListener(new DialogShowDispatcher(fragment, dialog, binding, 7));
        dialog.setOnDismissListener(new DismissDispatcher(5, fragment));
        dialog.show();
    }

    /**
     * 进度标签：毫秒转成 分:秒
     */
    public static String formatProgressLabel(SniffAudioFragment fragment, float value) {
        // 125400 ms gives 125 s and "02:05". Minutes are not capped, so 3723000 ms gives "62:03".
        long seconds = (long) value / 1000;
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
