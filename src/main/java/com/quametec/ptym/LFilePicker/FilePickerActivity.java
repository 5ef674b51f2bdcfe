/*
 * Lets the user browse from a start folder and pick files, or pick the folder shown, returning
 * absolute paths. Extras read once in onCreate fix the mode, filter and bar colour. open(File) is
 * the only place the list and currentDir change, and every navigation button and folder tap goes
 * through it. Chosen paths live in one list that survives folder changes, and the adapter rebinds
 * every row on each change. confirm returns that list, or the single folder shown in folder mode,
 * and finishes.
 */
package com.quametec.ptym.LFilePicker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quametec.ptym.databinding.FilePickerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Lists the folders and files under a start path and returns the chosen files, or the folder
 * shown, in the extra "paths".
 */
public class FilePickerActivity extends AppCompatActivity {

    /**
     * Package-private keys, so FilePickerBuilder in the same package writes the extras this
     * activity reads.
     */
    static final String EXTRA_SHOW_FILES = "showFiles";
    static final String EXTRA_FILTER = "fileFilter";
    static final String EXTRA_START_PATH = "startPath";
    static final String EXTRA_CHOOSE_FILES = "chooseFiles";
    static final String EXTRA_STYLE = "style";
    /**
     * Indexed by the style extra after the modulo in onCreate.
     */
    private static final int[] STYLE_COLORS = {0xFFFFA000, 0xFF1976D2, 0xFF388E3C};

    private FilePickerBinding binding;
    private File startDir;
    private File currentDir;
    private boolean showFiles;
    private boolean chooseFiles;
    private String[] filter;
    /**
     * The entries of the folder shown, in display order; open rebuilds the list from scratch.
     */
    private final List<File> entries = new ArrayList<>();
    /**
     * Absolute paths, kept across folder changes so a choice can span several folders; in file
     * mode confirm returns this list itself.
     */
    private final ArrayList<String> chosen = new ArrayList<>();

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform's single-TextView row, which is why onBindViewHolder casts
            // itemView to TextView.
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An anonymous subclass, since ViewHolder is abstract.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final File file = entries.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(file.isDirectory() ? file.getName() + "/" : file.getName());
            // Highlights chosen files; contains makes a linear scan of the chosen list for every
            // row bound.
            row.setBackgroundColor(chosen.contains(file.getAbsolutePath()) ? 0xFFCCE5FF : Color.TRANSPARENT);
            row.setOnClickListener(v -> {
                if (file.isDirectory()) {
                    open(file);
                } else if (chooseFiles) {
                    // remove returns false when the path was not chosen, so one tap adds and the
                    // next removes it.
                    if (!chosen.remove(file.getAbsolutePath())) {
                        chosen.add(file.getAbsolutePath());
                    }
                    // Rebinds every row so the highlight follows the change.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FilePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // Both default to true, so with no extras files are listed and chosen.
        showFiles = intent.getBooleanExtra(EXTRA_SHOW_FILES, true);
        chooseFiles = intent.getBooleanExtra(EXTRA_CHOOSE_FILES, true);
        // Null when no filter was passed, which matchesFilter treats as matching every file.
        filter = intent.getStringArrayExtra(EXTRA_FILTER);
        String startPath = intent.getStringExtra(EXTRA_START_PATH);
        // Falls back to external storage when the start path is missing or is not a directory.
        startDir = startPath != null && new File(startPath).isDirectory()
                ? new File(startPath) : Environment.getExternalStorageDirectory();

        binding.toolbar.setTitle(chooseFiles ? "选择文件" : "选择文件夹");
        // Math.abs keeps a negative style in range; for example, -4 becomes 4, and 4 % 3 = 1.
        binding.toolbar.setBackgroundColor(STYLE_COLORS[Math.abs(intent.getIntExtra(EXTRA_STYLE, 0)) % STYLE_COLORS.length]);
        binding.selectButton.setVisibility(chooseFiles ? View.VISIBLE : View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The status text stands in while the folder shown has no entries.
        binding.recyclerView.setEmptyView(binding.statusText);
        binding.recyclerView.setAdapter(adapter);
        binding.homeButton.setOnClickListener(v -> open(startDir));
        binding.backButton.setOnClickListener(v -> {
            // A root folder has no parent, so back does nothing there.
            if (currentDir.getParentFile() != null) {
                open(currentDir.getParentFile());
            }
        });
        binding.selectButton.setOnClickListener(v -> selectAllShown());
        binding.cancelButton.setOnClickListener(v -> finish());
        binding.confirmButton.setOnClickListener(v -> confirm());
        // This first listing also sets currentDir, which the back button and confirm read.
        open(startDir);
    }

    private void open(File dir) {
        currentDir = dir;
        entries.clear();
        // listFiles returns null when the folder cannot be read, and the list then shows empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Hidden entries are skipped. Folders are always kept so browsing works; files
                // appear only when showFiles is set and the filter matches.
                if (!file.isHidden() && (file.isDirectory() || (showFiles && matchesFilter(file)))) {
                    entries.add(file);
                }
            }
        }
        // Folders come before files, and each group is sorted by name ignoring case; for example,
        // alpha.txt, Zeta/, Beta/ become Beta/, Zeta/, alpha.txt.
        Collections.sort(entries, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        binding.pathText.setText(dir.getAbsolutePath());
        adapter.notifyDataSetChanged();
    }

    private boolean matchesFilter(File file) {
        if (filter == null) {
            return true;
        }
        // Suffixes are compared in lower case, so Gua.LY matches .ly. An empty filter array
        // matches nothing.
        String name = file.getName().toLowerCase();
        for (String suffix : filter) {
            if (name.endsWith(suffix.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** Chooses every file shown, or, when all of them are chosen already, none of them. */
    private void selectAllShown() {
        // Only files count; folders shown are ignored.
        List<String> shown = new ArrayList<>();
        for (File file : entries) {
            if (file.isFile()) {
                shown.add(file.getAbsolutePath());
            }
        }
        // containsAll on an empty list is true, so in a folder with no files this branch runs and
        // removes nothing.
        if (chosen.containsAll(shown)) {
            chosen.removeAll(shown);
        } else {
            // Removing first keeps already chosen paths from being added twice.
            chosen.removeAll(shown);
            chosen.addAll(shown);
        }
        adapter.notifyDataSetChanged();
    }

    private void confirm() {
        // In folder mode the result is always the one folder shown.
        ArrayList<String> paths = chooseFiles ? chosen : new ArrayList<>(Arrays.asList(currentDir.getAbsolutePath()));
        // Only file mode can reach this, since the folder-mode list always holds one path.
        if (paths.isEmpty()) {
            Toast.makeText(this, "请选择文件", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        finish();
    }
}
