/*
 * Draws divider lines between the rows of a vertical RecyclerView list.
 */
package com.cyriro.adapter

import android.content.Context
import android.support.v7.widget.DividerItemDecoration

class ListDividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
