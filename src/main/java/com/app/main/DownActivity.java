package com.app.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.base.BaseAdapter;
import com.app.utils.AppHelper;
import com.app.zhukjr22a.adapter.DownAdapter;
import com.app.zhukjr22a.adapter.SwitchListAdapter;
import com.app.zhukjr22a.databinding.ActivityDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 下载管理：所有下载任务及其进度，每半秒刷新一次
 */
public class DownActivity extends BaseActivity<ActivityDownBinding> {

    /**
     * Uses the main looper, so refresh always runs on the UI thread where the adapter is touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DownAdapter adapter;
    /**
     * Reposts itself every 500 ms, so the list refreshes twice a second while the chain lives.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            adapter.setTasks(Aria.download(DownActivity.this).getTaskList());
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void initActivity(Bundle bundle) {
        binding.back.setOnClickListener(v -> onBackPressed());
        adapter = new DownAdapter(this);
        binding.rv.setAdapter(adapter);
        String[] names = new String[] {"全部开始", "全部暂停", "全部删除"};
        // Matched to names by index. The empty entry gives "全部暂停" no description.
        String[] infos = new String[] {"继续暂停或失败的任务", "", "删除任务和已下载的文件"};
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("name", names[i]);
            item.put("info", infos[i]);
            list.add(item);
        }
        BaseAdapter menuAdapter = new SwitchListAdapter(list);
        // names is passed so the click handler matches items by their text.
        menuAdapter.setOnItemClickListener(new CallbackDispatcher(1, this, names));
        binding.switchRv.setAdapter(menuAdapter);
        binding.switchLayout.setOnClickListener(v -> hideMenu());
        binding.iconCard.setOnClickListener(v -> {
            binding.switchLayout.setVisibility(View.VISIBLE);
            AppHelper.switchCards(binding.getRoot(), binding.iconCard, binding.switchCard);
        });
    }

    private void hideMenu() {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        AppHelper.switchCards(binding.getRoot(), binding.switchCard, binding.iconCard);
    }

    /**
     * 菜单：全部开始、全部暂停、全部删除
     */
    public static void onMenuItemClick(DownActivity activity, String[] names, View view, HashMap item, int position) {
        activity.hideMenu();
        DownloadReceiver receiver = Aria.download(activity);
        // Items are matched by "name". Anything other than start or pause falls through to delete.
        if (names[0].equals(item.get("name"))) {
            receiver.resumeAllTask();
        } else if (names[1].equals(item.get("name"))) {
            receiver.stopAllTask();
        } else {
            // true also removes the downloaded files, as the menu's description says.
            receiver.removeAllTask(true);
        }
        // Refreshes at once instead of waiting up to 500 ms for the next tick.
        activity.adapter.setTasks(receiver.getTaskList());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts one refresh chain per resume. onPause removes it, so chains never stack.
        handler.post(refresh);
    }

    @Override
    protected void onPause() {
        // Drops the pending tick, which ends the loop while the page is not in the foreground.
        handler.removeCallbacks(refresh);
        super.onPause();
    }
}
