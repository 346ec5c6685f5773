package com.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.base.BaseActivity;
import com.app.zhukjr22a.adapter.SwitchListAdapter;
import com.app.zhukjr22a.databinding.ActivityLanzouBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 蓝奏云应用源：远程配置 lanzou 的每一项，点击打开它的文件夹
 */
public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {

    @Override
    public void initActivity(Bundle bundle) {
        // Back and search share listener kind 7; onViewClick tells them apart by view id.
        binding.back.setOnClickListener(new MainClickListener(7, this));
        binding.search.setOnClickListener(new MainClickListener(7, this));
        // Rows keep only the name, in the same order as FirstActivity.lanzou. The click position
        // indexes that list directly, so the two lists must stay aligned.
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (HashMap<String, Object> source : FirstActivity.lanzou) {
            HashMap<String, Object> row = new HashMap<>();
            row.put("name", source.get("名称"));
            rows.add(row);
        }
        SwitchListAdapter adapter = new SwitchListAdapter(rows);
        adapter.setOnItemClickListener((view, position, item) -> startActivity(new Intent(context, LanzouFolderActivity.class)
                .putExtra("url", String.valueOf(FirstActivity.lanzou.get(position).get("网址")))
                .putExtra("position", position)));
        binding.rv.setAdapter(adapter);
    }

    public static void onViewClick(LanzouActivity activity, View view) {
        if (view.getId() == R.id.back) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity.context, SearchAppActivity.class));
        }
    }
}
