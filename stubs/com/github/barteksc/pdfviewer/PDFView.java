// Stand-in for AndroidPdfViewer 2.8's PDFView (android-pdf-viewer is not served here): a view that draws nothing,
// but opens the PDF asset for real with Apache PDFBox and calls the listeners as the library does.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing, unlike the library's view, which renders the pages on screen.
 */
public class PDFView extends View {
    private PDDocument document;private int currentPage;private OnPageChangeListener onPageChange;
    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, document.getNumberOfPages() - 1));
        if (onPageChange != null) onPageChange.onPageChanged(currentPage, document.getNumberOfPages());
    }

    public void fitToWidth() {}

    public void getDocumentMeta() {}

    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    private List<PdfDocument.Bookmark> bookmarks(PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        if (node == null) return list;
        for (PDOutlineItem item : node.children()) {
            list.add(new PdfDocument.Bookmark(item.getTitle(), document.getPages().indexOf(item.findDestinationPage(document)), bookmarks(item)));
        }
        return list;
    }

    public class Configurator {
        private final String assetName;private int defaultPage;private OnLoadCompleteListener onLoad;private OnRenderListener onRender;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRender = listener;
            return this;
        }

        public Configurator enableSwipe(boolean enable) { return this; }
        /**
         * These options are ignored and only return the configurator, while in the library they
         * change swiping, scrolling and rendering.
         */
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableAntialiasing(boolean enable) { return this; }
        public Configurator enableAnnotationRendering(boolean enable) { return this; }
        public Configurator scrollHandle(DefaultScrollHandle handle) { return this; }

        /**
         * Loads on the calling thread and fires onLoad, onPageChange and onRender before
         * returning, whereas the library decodes in a background task and calls back later.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                document = Loader.loadPDF(in.readAllBytes());
                tableOfContents = bookmarks(document.getDocumentCatalog().getDocumentOutline());
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
                return;
            }
            if (onLoad != null) onLoad.loadComplete(document.getNumberOfPages());
            jumpTo(defaultPage);
            PDRectangle box = document.getPage(0).getMediaBox();
            if (onRender != null) onRender.onInitiallyRendered(document.getNumberOfPages(), box.getWidth(), box.getHeight());
        }
    }
}
