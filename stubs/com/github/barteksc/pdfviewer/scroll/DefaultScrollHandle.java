// Stand-in for AndroidPdfViewer 2.8's DefaultScrollHandle (android-pdf-viewer is not served here): draws nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
