/*
 * performClick replaces the spinner's own dropdown. On each click it copies the adapter's items as
 * strings and builds a fresh filter field, list and dialog. show refills the shown rows and the
 * positions list in step, so a row's index in the dialog maps back to the item's index in the
 * spinner's adapter. The filter's TextWatcher calls show after every edit. A row click selects the
 * mapped position and dismisses the dialog.
 */
package misavia.com.api_associates_lib.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A spinner whose click opens a dialog, titled by setTitle, that lists the adapter's items under a
 * filter field. Choosing an item selects it through setSelection, so the OnItemSelectedListener
 * fires as usual.
 */
public class SearchableSpinner extends AppCompatSpinner {
    private String title;

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * It returns true without calling super, so the spinner's own popup never opens.
     */
    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        // Names are captured once per click, so adapter changes show up only on the next click.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf uses each item's toString, and a null item turns into the text
            // "null".
            names.add(String.valueOf(adapter.getItem(i)));
        }
        // Shown rows and, at the same index, their position in the spinner's adapter.
        ArrayAdapter<String> rows = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, new ArrayList<>());
        List<Integer> positions = new ArrayList<>();

        EditText filter = new EditText(getContext());
        filter.setHint(android.R.string.search_go);
        ListView list = new ListView(getContext());
        list.setAdapter(rows);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(filter);
        layout.addView(list);

        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(title).setView(layout)
                .create();
        // position is the row's index among the filtered rows, hence the lookup. With names Apple,
        // Banana and Grape and the filter "ap", positions is [0, 2], so tapping the second row
        // selects item 2, Grape.
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(positions.get(position));
            dialog.dismiss();
        });
        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(names, s.toString(), rows, positions);
            }
        });
        // An empty query matches every name, because every string contains the empty string, so
        // the dialog opens with the full list.
        show(names, "", rows, positions);
        dialog.show();
        return true;
    }

    /** Fills rows with the names that contain query, ignoring case. */
    private static void show(List<String> names, String query, ArrayAdapter<String> rows,
            List<Integer> positions) {
        String needle = query.toLowerCase(Locale.ROOT);
        // Both lists are cleared and refilled together so that their indices stay aligned; the
        // ArrayAdapter calls refresh the ListView.
        rows.clear();
        positions.clear();
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).toLowerCase(Locale.ROOT).contains(needle)) {
                positions.add(i);
                rows.add(names.get(i));
            }
        }
    }
}
