/*
 * Binds one photo thumbnail item to a rounded image row. It loads the item's uri, draws a
 * main-color border only when the item is activated, and sends clicks on the whole row to a
 * listener that receives this binder and the item.
 */
package com.solroto.magnifier.module.photo;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.extend.glasses.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnovik.magnifier.databinding.MfItemPhotoThumbnailBinding;

import binder.BindingItemBinder;

import extensions.ViewExtensions;

import thumbnail.PhotoThumbnailClickListener;
import thumbnail.PhotoThumbnailItem;

public final class PhotoThumbnailBinder extends BindingItemBinder<PhotoThumbnailItem, MfItemPhotoThumbnailBinding> {
    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<MfItemPhotoThumbnailBinding> holder, PhotoThumbnailItem data) {
        RoundedImageView ivThumbnail = holder.getViewBinding().ivThumbnail;
        ViewExtensions.loadImage(ivThumbnail, data.uri);
        // Border color 0 is fully transparent, so a recycled row that was once highlighted loses
        // its border when bound to an item that is not activated.
        ivThumbnail.setBorderColor(data.isActivated ? ContextCompat.getColor(ivThumbnail.getContext(), R.color.main_color) : 0);
        ViewExtensions.setOnClick(holder.itemView, new PhotoThumbnailClickListener(this, data));
    }
}
