/*
 * Text watcher shared by two kinds of owner, chosen by kind. Kind 0 casts the owner to a
 * SearchView and refreshes its buttons and state on each text change. Any other kind casts the
 * owner to a TextInputLayout and refreshes it after each edit. beforeTextChanged does nothing for
 * either kind, and the four private hooks are empty.
 */
package app.iptv;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final ViewGroup owner;

    /**
     * The owner must match the kind, since each branch casts it without a check.
     */
    public SearchTextWatcher(ViewGroup guideDetailsViewHolder, int i) {
        this.kind = i;
        this.owner = guideDetailsViewHolder;
    }

    private final void hookAfter(int start, int before, int count, CharSequence s) {
    }

    private final void hookBefore(int start, int count, int after, CharSequence s) {
    }

    private final void hookChange(int start, int before, int count, CharSequence s) {
    }

    private final void hookEditable(Editable s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                return;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) this.owner;
                // Calls u with the negation of E0 and false. It then passes the edited text to n
                // and v only when p and x are set.
                textInputLayout.u(!textInputLayout.E0, false);
                if (textInputLayout.p) {
                    textInputLayout.n(editable);
                }
                if (textInputLayout.x) {
                    textInputLayout.v(editable);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int current = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                {
                    SearchView searchView = (SearchView) this.owner;
                    // The text is read from the field u, not from the charSequence parameter, and
                    // is kept in d0.
                    Editable text = searchView.u.getText();
                    searchView.d0 = text;
                    boolean hasText = !TextUtils.isEmpty(text);
                    searchView.x(hasText);
                    boolean enabled = searchView.c0;
                    // 8 is View.GONE and 0 is View.VISIBLE. For example, once one letter is typed
                    // hasText is true, so B stays at 8 and z is not touched.
                    int visibility = 8;
                    // The second button only shows while the field is empty
                    if (enabled && !searchView.S && !hasText) {
                        searchView.z.setVisibility(8);
                        visibility = 0;
                    }
                    searchView.B.setVisibility(visibility);
                    searchView.t();
                    searchView.w();
                    // The string produced by toString is discarded.
                    charSequence.toString();
                    return;
                }
            default:
                return;
        }
    }
}
