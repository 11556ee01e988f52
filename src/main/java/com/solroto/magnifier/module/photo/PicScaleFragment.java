/*
 * Lists the regular files in the app's external Pictures folder as thumbnails, sorted by path, and
 * shows the activated one in ivLarge. Each item's isActivated flag is the only record of the
 * selection. A data observer on the adapter re-finds the activated item on every whole-list change
 * and loads it, while delCurrent edits the flags and the list, then notifies.
 */
package com.solroto.magnifier.module.photo;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.extend.glasses.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import thumbnail.PhotoThumbnailItem;

/** Shows the app's pictures: a strip of thumbnails and the activated one large. */
public final class PicScaleFragment extends Fragment {
    private final BaseBinderAdapter adapter = new BaseBinderAdapter();
    private ImageView ivLarge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.__mf_fragment_pic_scale, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivLarge = view.findViewById(R.id.ivLarge);
        RecyclerView rvThumbnails = view.findViewById(R.id.rvThumbnails);
        rvThumbnails.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        adapter.addItemBinder(PhotoThumbnailItem.class, new PhotoThumbnailBinder());
        rvThumbnails.setAdapter(adapter);
        // Registered before setList, so the first list is also shown through it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showActivated();
            }
        });

        List<Object> items = new ArrayList<>();
        // A null from listFiles, such as for an unreadable folder, leaves the list empty. Sorting
        // compares paths character by character, so img10 comes before img2.
        File[] files = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                // Only the first file is activated: for three files the flags are true, false,
                // false.
                items.add(new PhotoThumbnailItem(Uri.fromFile(file), items.isEmpty()));
            }
        }
        adapter.setList(items);
    }

    /**
     * Returns the first activated item's index, or -1 when none is activated, as with an empty
     * list.
     */
    private int activatedIndex() {
        List<Object> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (((PhotoThumbnailItem) items.get(i)).isActivated) {
                return i;
            }
        }
        return -1;
    }

    private void showActivated() {
        int index = activatedIndex();
        ivLarge.setImageURI(index < 0 ? null : ((PhotoThumbnailItem) adapter.getData().get(index)).uri);
    }

    /** Deletes the shown picture's file and shows the next one, or the last one when it was last. */
    public void delCurrent() {
        int index = activatedIndex();
        if (index < 0) {
            return;
        }
        List<Object> items = adapter.getData();
        // getData is the adapter's own list, so this removal changes the adapter's data before it
        // is notified.
        PhotoThumbnailItem current = (PhotoThumbnailItem) items.remove(index);
        new File(current.uri.getPath()).delete();
        // With three items, deleting index 2 activates index 1, the new last item, and deleting
        // index 0 activates the item that moved to 0. Deleting the only item leaves none
        // activated, so the observer clears the large image.
        if (!items.isEmpty()) {
            ((PhotoThumbnailItem) items.get(Math.min(index, items.size() - 1))).isActivated = true;
        }
        adapter.notifyDataSetChanged();
    }
}
