/*
 * Turns a menu key string into a grid cell with a label and a top icon, both chosen by the same
 * key, plus a click listener that gets the key. Both switches cover the same eight keys. Any other
 * key gets an empty label and no icon, but it still gets the click listener.
 */
package com.solroto.magnifier.module.pro;

import android.widget.TextView;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.extend.glasses.R;
import com.ixnovik.magnifier.databinding.MfItemProBinding;

import binder.BindingItemBinder;

import extensions.ViewExtensions;

import promenu.ProItemClickListener;

public final class ProBinder extends BindingItemBinder<String, MfItemProBinding> {
    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<MfItemProBinding> holder, String data) {
        TextView tvAction = holder.getViewBinding().tvAction;
        String text;
        // A String switch matches with equals, so keys must match exactly and case-sensitively,
        // and a null key would throw NullPointerException here.
        switch (data) {
            // Labels are fixed text written in the code rather than string resources, so they do
            // not change with the device locale.
            case "speed_up":
                text = "超级加速";
                break;
            case "deep_clean":
                text = "深度清理";
                break;
            case "kill_virus":
                text = "病毒查杀";
                break;
            case "wechat_clean":
                text = "微信清理";
                break;
            case "cool_down":
                text = "极速降温";
                break;
            case "power_save":
                text = "超强省电";
                break;
            case "wifi_speed":
                text = "网络加速";
                break;
            case "trash_clean":
                text = "垃圾清理";
                break;
            // An unknown key clears the label, which also wipes text left over from a recycled
            // view.
            default:
                text = "";
                break;
        }
        tvAction.setText(text);
        int iconId;
        switch (data) {
            case "speed_up":
                iconId = R.drawable.__mf_icon_pro_speed_up;
                break;
            case "deep_clean":
                iconId = R.drawable.__mf_icon_pro_deep_clean;
                break;
            case "kill_virus":
                iconId = R.drawable.__mf_icon_pro_kill_virus;
                break;
            case "wechat_clean":
                iconId = R.drawable.__mf_icon_pro_wechat_clean;
                break;
            case "cool_down":
                iconId = R.drawable.__mf_icon_pro_cool_down;
                break;
            case "power_save":
                iconId = R.drawable.__mf_icon_pro_power_save;
                break;
            case "wifi_speed":
                iconId = R.drawable.__mf_icon_pro_wifi_speed;
                break;
            case "trash_clean":
                iconId = R.drawable.__mf_icon_pro_trash_clean;
                break;
            // Resource id 0 means no drawable, so an unknown key removes any top icon left over
            // from a recycled view.
            default:
                iconId = 0;
                break;
        }
        // The arguments are start, top, end and bottom. Only the top slot is set, which places the
        // icon above the label at its intrinsic size.
        tvAction.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconId, 0, 0);

        // The listener receives only the key string, so the action for each key is decided there.
        ViewExtensions.setOnClick(holder.itemView, new ProItemClickListener(data));
    }
}
