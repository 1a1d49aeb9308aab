/*
 * Shows the pictures as a plain checkable list of file names rather than the library's grid of
 * thumbnails. The ListView's checked rows are the only record of the selection, and selected()
 * reads them back in the list's newest-first order.
 */
package com.zfdang.multiple_images_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torrenor.kc.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the multiple-images-selector library's ImagesSelectorActivity
 * (com.zfdang.multiple_images_selector), written from the app's callers. It lists the device's
 * pictures (MediaStore, newest first) of at least "selector_min_image_size" bytes, lets the user
 * tick up to "selector_max_image_number" of them, starting from "selector_initial_selected_list",
 * and returns the ticked file paths under "selector_results" with RESULT_OK. There is no camera
 * entry ("selector_show_camera" is not offered).
 */
public class ImagesSelectorActivity extends Activity {

    private static final String MAX_NUMBER = "selector_max_image_number";
    private static final String MIN_SIZE = "selector_min_image_size";
    private static final String INITIAL_SELECTED_LIST = "selector_initial_selected_list";
    private static final String RESULTS = "selector_results";

    private final ArrayList<String> paths = new ArrayList<>();
    private int maxNumber;
    private ListView list;
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxNumber = intent.getIntExtra(MAX_NUMBER, 9);
        long minSize = intent.getIntExtra(MIN_SIZE, 0);
        ArrayList<String> initial = intent.getStringArrayListExtra(INITIAL_SELECTED_LIST);
        loadImages(minSize);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        confirm = new Button(this);
        confirm.setId(R.id.images_selector_confirm);
        confirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULTS, selected()));
            finish();
        });
        root.addView(confirm);
        list = new ListView(this);
        list.setId(R.id.images_selector_list);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        ArrayList<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        if (initial != null) {
            for (String path : initial) {
                int at = paths.indexOf(path);
                if (at >= 0 && selected().size() < maxNumber) {
                    list.setItemChecked(at, true);
                }
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.isItemChecked(position) && selected().size() > maxNumber) {
                list.setItemChecked(position, false);
            }
            updateConfirm();
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        if (paths.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.images_selector_empty);
            root.addView(empty);
        }
        setContentView(root);
        updateConfirm();
    }

    private void loadImages(long minSize) {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                MediaStore.Images.Media.SIZE + " >= ?", new String[]{String.valueOf(minSize)},
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        } catch (RuntimeException e) {
            // No picture store to read: the list stays empty.
        }
    }

    private ArrayList<String> selected() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (list.isItemChecked(i)) {
                result.add(paths.get(i));
            }
        }
        return result;
    }

    private void updateConfirm() {
        confirm.setText(getString(R.string.images_selector_confirm, selected().size(), maxNumber));
    }
}
