// Stand-in for AndroidPdfViewer 2.8's OnPageChangeListener (android-pdf-viewer is not served here).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
