package com.app.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 工具类
 */
public class AppHelper {

    /**
     * 创建界面的 ViewBinding：取类的泛型参数，原始类型时按类名找（AaaActivity → ActivityAaaBinding）
     */
    public static ViewBinding inflateBinding(Class<?> cls, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (ViewBinding) findBindingClass(cls)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No view binding for " + cls.getName(), e);
        }
    }

    private static Class<?> findBindingClass(Class<?> cls) throws ClassNotFoundException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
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
        float density = context.getResources().getDisplayMetrics().density;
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
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 把返回键交给正在显示的 Fragment，有一个处理了就返回 true
     */
    public static boolean handleBackPressed(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.isResumed() && fragment instanceof BackPressedListener
                    && ((BackPressedListener) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
