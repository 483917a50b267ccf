/*
 * Decides which tiles of a paged document view to render for the current scroll and zoom, and
 * queues them with the view's rendering handler. prepare turns the view offsets into scroll
 * distances. layoutTiles then uses computeVisibleTile to find the first and last tile, with the
 * area widened by a preload margin. It queues a thumbnail for each page in that range, then walks
 * the pages calling computePartSize and loadPage. Tiles are held as fractions of a page, and the
 * shared fields carry per-pass state between these methods.
 */
package o;

import android.graphics.RectF;
import android.util.TypedValue;

import com.shockwave.pdfium.util.SizeF;

final class TileGrid {
    /**
     * Fraction of the page one tile covers along each axis, set by computePartSize.
     */
    private float tileHeight;
    private float tileWidth;
    /**
     * Pixels per whole page at which parts are rendered, so a full tile comes out 256 pixels
     * across.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Scroll distances into the content, never negative, set by prepare.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Render order given to each part. prepare resets it to 1, while thumbnails are queued with
     * order 0.
     */
    private int cacheOrder;
    private final RectF thumbnailRect = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
    /**
     * These hold the results of computeVisibleTile and are overwritten on every pass.
     */
    private final TileCoord firstVisible = new TileCoord();
    private final TileCoord lastVisible = new TileCoord();
    private final TileSize firstGrid = new TileSize();
    private final TileSize lastGrid = new TileSize();
    /**
     * The grid for pages between the first and last, recomputed for each such page.
     */
    private final TileSize middleGrid = new TileSize();
    private DocumentView context;
    private final int preloadOffset;

    final class TileCoord {
        int col;
        int page;
        int row;
    }

    final class TileSize {
        int cols;
        int rows;
    }


    TileGrid(DocumentView view) {
        this.context = view;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the margin is 20 dp converted to pixels for
        // this display.
        this.preloadOffset = (int) TypedValue.applyDimension(1, 20.0F, view.getContext().getResources().getDisplayMetrics());
    }

    // Number of rows and columns a page is split into; adding 16384.999... and subtracting 16384 rounds up.
    private void setPageSize(TileSize grid, int page) {
        DocumentPages document = this.context.document;
        SizeF size;
        // A page index the document does not map gets a zero size, which yields 0 rows and 0
        // columns.
        if (document.toDocumentPage(page) < 0) {
            size = new SizeF(0.0F, 0.0F);
        } else {
            size = document.pageSizes.get(page);
        }
        float inverseWidth = 1.0F / size.width;
        // 1/partHeight equals the page height times zoom over 256. For example, height 600 at zoom
        // 1 gives 2.34, which rounds up to 3 rows.
        float partHeight = 1.0F / size.height * 256.0F / this.context.zoom;
        float partWidth = inverseWidth * 256.0F / this.context.zoom;
        grid.rows = (int) (1.0F / partHeight + 16384.999999999996) - 16384;
        grid.cols = (int) (1.0F / partWidth + 16384.999999999996) - 16384;
    }

    // Finds the page, row and column of the tile at the given view position.
    private TileCoord computeVisibleTile(TileCoord coord, TileSize grid, float x, float y, boolean roundUp) {
        // Negative view positions become positive distances into the content. Positive ones clamp
        // to 0, so no tile lies before the content start.
        float pageX = -(x > 0.0F ? 0.0F : x);
        float pageY = -(y > 0.0F ? 0.0F : y);
        float offset = this.context.swipeVertical ? pageY : pageX;
        coord.page = this.context.document.pageAtOffset(offset, this.context.zoom);
        // Fills grid for this page as a side effect, and layoutTiles reuses it as firstGrid or
        // lastGrid.
        this.setPageSize(grid, coord.page);
        DocumentPages document = this.context.document;
        int page = coord.page;
        float zoom = this.context.zoom;
        int documentPage = document.toDocumentPage(page);
        SizeF originalSize;
        if (documentPage < 0) {
            originalSize = new SizeF(0.0F, 0.0F);
        } else {
            originalSize = document.pageSizes.get(page);
        }
        SizeF scaledSize = new SizeF(originalSize.width * zoom, originalSize.height * zoom);
        float partHeight = scaledSize.height / grid.rows;
        float partWidth = scaledSize.width / grid.cols;
        float secondaryOffset = this.context.document.secondaryPageOffset(coord.page, this.context.zoom);
        float row;
        float col;
        if (this.context.swipeVertical) {
            DocumentPages pages = this.context.document;
            int current = coord.page;
            float currentZoom = this.context.zoom;
            // Along the swipe axis, the position is measured from the page's scaled start. For
            // example, pageY 1300, a page offset of 1000 at zoom 1 and a tile height of 200 give
            // row 1.5.
            row = Math.abs(pageY - (pages.toDocumentPage(current) < 0 ? 0.0F
                    : pages.pageOffsets.get(current).floatValue() * currentZoom)) / partHeight;
            float remaining = pageX - secondaryOffset;
            // Across the swipe axis, a position before the page's secondary offset clamps to index
            // 0.
            col = (remaining < 0.0F ? 0.0F : remaining) / partWidth;
        } else {
            DocumentPages pages = this.context.document;
            int current = coord.page;
            float currentZoom = this.context.zoom;
            col = Math.abs(pageX - (pages.toDocumentPage(current) < 0 ? 0.0F
                    : pages.pageOffsets.get(current).floatValue() * currentZoom)) / partWidth;
            float remaining = pageY - secondaryOffset;
            row = (remaining < 0.0F ? 0.0F : remaining) / partHeight;
        }

        // Adding 16384 before the int cast floors values down to -16384, and the extra .999...
        // makes it a ceiling. So row 1.5 gives 1 for the first tile and 2 for the last, which
        // keeps a partly visible last tile.
        if (roundUp) {
            coord.row = (int) (row + 16384.999999999996) - 16384;
            coord.col = (int) (col + 16384.999999999996) - 16384;
        } else {
            coord.row = (int) (row + 16384.0) - 16384;
            coord.col = (int) (col + 16384.0) - 16384;
        }

        return coord;
    }

    /**
     * Writes the shared fields that loadPage reads, so it must run for the same page right before
     * each loadPage call. With 3 columns, tileWidth is 1/3 and scaleX is 768, so a full tile is
     * 256 pixels wide.
     */
    private void computePartSize(TileSize grid) {
        this.tileWidth = 1.0F / grid.cols;
        float height = this.tileHeight = 1.0F / grid.rows;
        this.scaleX = 256.0F / this.tileWidth;
        this.scaleY = 256.0F / height;
    }

    private void layoutTiles() {
        float preload = this.preloadOffset * this.context.zoom;
        float left = -this.offsetX;
        float width = this.context.getWidth();
        float top = -this.offsetY;
        float height = this.context.getHeight();
        // The first tile is looked up at the top-left corner pulled back by the margin, and the
        // last at the bottom-right corner pushed out by it. Both are passed as negated positions,
        // as computeVisibleTile expects.
        this.computeVisibleTile(this.firstVisible, this.firstGrid, left + preload, top + preload, false);
        this.computeVisibleTile(this.lastVisible, this.lastGrid, left - width - preload, top - height - preload, true);

        // Each page in range gets a whole-page thumbnail at 0.3 of its unscaled size, unless the
        // cache already holds one.
        for (int page = this.firstVisible.page; page <= this.lastVisible.page; page++) {
            DocumentPages document = this.context.document;
            SizeF size;
            if (document.toDocumentPage(page) < 0) {
                size = new SizeF(0.0F, 0.0F);
            } else {
                size = document.pageSizes.get(page);
            }
            float pageWidth = size.width;
            float pageHeight = size.height;
            if (!this.context.cacheManager.containsThumbnail(page, this.thumbnailRect)) {
                RenderingHandler handler = this.context.renderingHandler;
                RectF bounds = this.thumbnailRect;
                boolean highQuality = this.context.highQuality;
                handler.addRenderingTask(page, pageWidth * 0.3F, pageHeight * 0.3F, bounds, true, 0, highQuality, this.context.renderAnnotations);
            }
        }

        // A count of 1 means both corners fall on the same page.
        int pageCount = this.lastVisible.page - this.firstVisible.page + 1;
        int page = this.firstVisible.page;
        int loaded;
        // At most 120 parts are queued per pass.
        for (int total = 0; page <= this.lastVisible.page && total < 120; total += loaded, page++) {
            // On the first of several pages, tiles run from the first visible row (vertical swipe)
            // or column (horizontal swipe) to the end of the page, over the whole other axis.
            if (page == this.firstVisible.page && pageCount > 1) {
                TileCoord first = this.firstVisible;
                TileSize grid = this.firstGrid;
                // Passing the remaining budget as the limit keeps total at or below 120.
                int remaining = 120 - total;
                this.computePartSize(grid);
                if (this.context.swipeVertical) {
                    int row = first.row;
                    loaded = this.loadPage(first.page, row, grid.rows - 1, 0, grid.cols - 1, remaining);
                } else {
                    int col = first.col;
                    loaded = this.loadPage(first.page, 0, grid.rows - 1, col, grid.cols - 1, remaining);
                }
            } else if (page == this.lastVisible.page && pageCount > 1) {
                TileCoord last = this.lastVisible;
                TileSize grid = this.lastGrid;
                int remaining = 120 - total;
                this.computePartSize(grid);
                if (this.context.swipeVertical) {
                    int row = last.row;
                    loaded = this.loadPage(last.page, 0, row, 0, grid.cols - 1, remaining);
                } else {
                    int col = last.col;
                    loaded = this.loadPage(last.page, 0, grid.rows - 1, 0, col, remaining);
                }
            } else if (pageCount == 1) {
                TileCoord first = this.firstVisible;
                TileCoord last = this.lastVisible;
                this.computePartSize(this.firstGrid);
                loaded = this.loadPage(first.page, first.row, last.row, first.col, last.col, 120 - total);
            } else {
                this.setPageSize(this.middleGrid, page);
                TileSize grid = this.middleGrid;
                this.computePartSize(grid);
                loaded = this.loadPage(page, 0, grid.rows - 1, 0, grid.cols - 1, 120 - total);
            }
        }

    }

    // Queues the parts of one page within the given rows and columns; returns how many were queued.
    private int loadPage(int page, int firstRow, int lastRow, int firstCol, int lastCol, int limit) {
        int loaded = 0;
        for (int row = firstRow; row <= lastRow; row++) {
            for (int col = firstCol; col <= lastCol; col++) {
                float width = this.tileWidth;
                float height = this.tileHeight;
                float left = col * width;
                float top = row * height;
                float renderWidth = this.scaleX;
                float renderHeight = this.scaleY;
                // Trimming can leave no size when a rounded-up last row or column lies past the
                // grid. For example, row 3 of a 3-row grid starts at the bottom edge, and the size
                // check below then skips it.
                if (left + width > 1.0F) {
                    width = 1.0F - left;
                }
                if (top + height > 1.0F) {
                    height = 1.0F - top;
                }
                float partWidth = renderWidth * width;
                float partHeight = renderHeight * height;
                RectF bounds = new RectF(left, top, width + left, height + top);
                if (partWidth > 0.0F && partHeight > 0.0F) {
                    // A part already in the cache is not queued again, but it still counts toward
                    // the order and the limit.
                    if (!this.context.cacheManager.containsPart(page, bounds, this.cacheOrder)) {
                        RenderingHandler handler = this.context.renderingHandler;
                        int order = this.cacheOrder;
                        boolean highQuality = this.context.highQuality;
                        handler.addRenderingTask(page, partWidth, partHeight, bounds, false, order, highQuality, this.context.renderAnnotations);
                    }

                    // cacheOrder keeps rising across pages within one pass, so parts met later get
                    // higher orders.
                    ++this.cacheOrder;
                    ++loaded;
                }

                // This is checked after every cell, so no more than limit parts are ever counted.
                if (loaded >= limit) {
                    return loaded;
                }
            }
        }

        return loaded;
    }

    /**
     * The entry point for a pass. The order restarts at 1, and positive view offsets clamp to 0,
     * so offsetX and offsetY are never negative.
     */
    final void prepare() {
        this.cacheOrder = 1;
        float x = this.context.currentXOffset;
        this.offsetX = -(x > 0.0F ? 0.0F : x);
        float y = this.context.currentYOffset;
        this.offsetY = -(y > 0.0F ? 0.0F : y);
        this.layoutTiles();
    }
}
