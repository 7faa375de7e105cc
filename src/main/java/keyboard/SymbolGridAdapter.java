/*
 * Fills one symbol page: each cell is a TextView showing one entry of the group's array, and its
 * holder remembers that entry so a tap can type it. Holders register themselves as click listener
 * once, when created, and binding only swaps the remembered symbol and the text.
 */
package keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

/**
 * The symbols of one group; a tapped symbol is typed into the current field.
 */
public final class SymbolGridAdapter extends RecyclerView.Adapter<SymbolGridAdapter.SymbolHolder> {
    public final SoftKeyboard softKeyboard;
    public final CharSequence[] symbols;

    public SymbolGridAdapter(SoftKeyboard softKeyboard, CharSequence[] symbols) {
        this.softKeyboard = softKeyboard;
        this.symbols = symbols;
    }

    @NonNull
    @Override
    public SymbolHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // keyboard_symbol_item's root must be a TextView or this cast fails.
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.keyboard_symbol_item, parent, false);
        return new SymbolHolder(view, softKeyboard);
    }

    @Override
    public void onBindViewHolder(@NonNull SymbolHolder holder, int position) {
        // Updated on each bind so a recycled cell types the symbol it now shows.
        holder.symbol = symbols[position];
        holder.textView.setText(symbols[position]);
    }

    @Override
    public int getItemCount() {
        return symbols.length;
    }

    public static final class SymbolHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView textView;
        public final SoftKeyboard softKeyboard;
        public CharSequence symbol;

        public SymbolHolder(TextView textView, SoftKeyboard softKeyboard) {
            super(textView);
            this.textView = textView;
            this.softKeyboard = softKeyboard;
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            InputConnection inputConnection = softKeyboard.getCurrentInputConnection();
            if (inputConnection != null) {
                // With no field connected the tap is ignored; newCursorPosition 1 leaves the
                // cursor just after the inserted symbol.
                inputConnection.commitText(symbol, 1);
            }
        }
    }
}
