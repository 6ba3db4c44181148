package com.cyriro.util

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/** The list tags Html.fromHtml lacks: each `<li>` starts a bulleted line, a list ends with a line break. */
class HtmlTagHandler : Html.TagHandler {
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.lowercase()) {
            "li" -> if (opening) output.append(if (output.isEmpty() || output.endsWith("\n")) "• " else "\n• ")
            "ul", "ol" -> if (!opening) output.append("\n")
        }
    }
}
