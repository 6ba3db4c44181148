/*
 * Puts the title and description views of a tutor subject row into
 * WyzantTutorDetailSubjectViewHolder's fields and removes them on unbind.
 */
package com.cyriro.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyriro.R;

public class WyzantTutorDetailSubjectViewHolder_ViewBinding implements Unbinder {
  private WyzantTutorDetailSubjectViewHolder target;

  public WyzantTutorDetailSubjectViewHolder_ViewBinding(WyzantTutorDetailSubjectViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    // Both lookups require a TextView and throw with the quoted field name if the id is absent or
    // of another type.
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WyzantTutorDetailSubjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind into the exception above.
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
