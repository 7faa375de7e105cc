/*
 * Shows a row of style chips from a fixed Candidate list. It keeps one zero-based fontIndex in
 * step in three places: this adapter, the "current_selected_font" preference and the SoftKeyboard.
 * Each chip is a plain TextView built in code, and binding picks its background by matching
 * candidate.id - 1 against fontIndex. A tap goes through select, which updates the index, redraws
 * every chip and then reloads the keyboard off the main thread.
 */
package candidates;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

import java.util.List;
import java.util.concurrent.Executors;

import keyboard.ReloadTask;
import model.Candidate;
import prefs.PreferenceStore;

/**
 * The keyboard's style bar: one chip per letter style, the selected one marked. Tapping a chip
 * saves the style as "current_selected_font" (its index), so the keyboard types in it, and
 * looks up whether it is locked.
 */
public class CandidateAdapter extends RecyclerView.Adapter<CandidateAdapter.CandidateHolder> {

    public interface Listener {
        void selectFirstCandidate();
    }

    public static final class CandidateHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public CandidateHolder(TextView nameView) {
            super(nameView);
            this.nameView = nameView;
        }
    }

    public final SoftKeyboard softKeyboard;
    public final List<Candidate> candidates;
    public final Listener listener;
    /**
     * Zero-based, while candidate ids start at 1: with fontIndex 2, the chip of the candidate with
     * id 3 is marked.
     */
    public int fontIndex;

    public CandidateAdapter(SoftKeyboard softKeyboard, List<Candidate> candidates, Listener listener, int fontIndex) {
        this.softKeyboard = softKeyboard;
        this.candidates = candidates;
        this.listener = listener;
        this.fontIndex = fontIndex;
    }

    @Override
    public CandidateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView nameView = new TextView(parent.getContext());
        // 12 dp of side padding is turned into pixels for this screen; at density 2.0 that is 24
        // px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        nameView.setPadding(padding, 0, padding, 0);
        nameView.setGravity(Gravity.CENTER);
        nameView.setSingleLine(true);
        nameView.setTextColor(Color.WHITE);
        nameView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CandidateHolder(nameView);
    }

    @Override
    public void onBindViewHolder(CandidateHolder holder, int position) {
        Candidate candidate = candidates.get(position);
        holder.nameView.setText(candidate.name);
        holder.nameView.setBackgroundResource(candidate.id - 1 == fontIndex
                ? R.drawable.kb_candidate_selected
                : R.drawable.kb_candidate_normal);
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so a chip
                // that has moved still selects its own candidate.
                select(candidates.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return candidates.size();
    }

    public void select(Candidate candidate) {
        fontIndex = candidate.id - 1;
        PreferenceStore.putInt("current_selected_font", fontIndex);
        softKeyboard.fontIndex = fontIndex;
        // Every chip is rebound, so the old selection loses its marked background and the new one
        // gains it.
        notifyDataSetChanged();
        // The reload runs on a new single-thread executor and is given a Handler on the main
        // looper for work that must come back to the UI thread.
        Executors.newSingleThreadExecutor().execute(
                new ReloadTask(softKeyboard, new Handler(Looper.getMainLooper())));
    }
}
