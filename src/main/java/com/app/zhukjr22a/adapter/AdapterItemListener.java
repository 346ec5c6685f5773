package com.app.zhukjr22a.adapter;

/**
 * 列表条目的点击
 */
public interface AdapterItemListener {
}
