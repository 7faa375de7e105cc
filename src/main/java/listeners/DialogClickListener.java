package listeners;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog its button belongs to. */
public final class DialogClickListener implements View.OnClickListener {
  public final Dialog dialog;

  public DialogClickListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
