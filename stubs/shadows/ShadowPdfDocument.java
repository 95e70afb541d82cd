// Stand-in for Android's native PDF backend, which Robolectric lacks: a Robolectric shadow whose
// natives keep no drawing and write one blank page per finished page, at that page's size.
package shadows;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
  @RealObject private PdfDocument realDocument;

  @Implementation
  protected long nativeCreateDocument() {
    // A fixed nonzero handle; no other method here reads the document argument.
    return 1;
  }

  @Implementation
  protected static long nativeStartPage(long document, int pageWidth, int pageHeight,
      int contentLeft, int contentTop, int contentRight, int contentBottom)
      throws ReflectiveOperationException {
    // A page's canvas is a raster canvas without a bitmap: what is drawn on it is not kept.
    Method initRaster = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
    // nInitRaster is private, so it needs setAccessible, and it is static, so it is invoked with a
    // null receiver.
    initRaster.setAccessible(true);
    return (long) initRaster.invoke(null, 0L);
  }

  /**
   * Unlike the platform, which records the page's drawing, this does nothing; pages are still
   * counted because PdfDocument adds each finished page's info to its mPages list itself.
   */
  @Implementation
  protected void nativeFinishPage(long document) {}

  @Implementation
  protected void nativeClose(long document) {}

  @Implementation
  protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
    List<PdfDocument.PageInfo> pages;
    try {
      // mPages is private, so reflection reads it, and the copy fixes the page list for this
      // write.
      Field field = PdfDocument.class.getDeclaredField("mPages");
      field.setAccessible(true);
      pages = new ArrayList<>((List<PdfDocument.PageInfo>) field.get(realDocument));
    } catch (ReflectiveOperationException e) {
      throw new IOException(e);
    }
    List<String> objects = new ArrayList<>();
    StringBuilder kids = new StringBuilder();
    objects.add("<< /Type /Catalog /Pages 2 0 R >>");
    // Slot 1 is reserved for the Pages object, which needs every page reference and so is built
    // after the loop.
    objects.add(null);
    for (PdfDocument.PageInfo page : pages) {
      // Object numbers are list positions plus one: catalog 1, pages 2, then each page, so two
      // pages give kids "3 0 R 4 0 R ".
      kids.append(objects.size() + 1).append(" 0 R ");
      objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + page.getPageWidth() + " "
          + page.getPageHeight() + "] >>");
    }
    objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
    StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
    // There is one entry more than the object count, because entry 0 is the standard free list
    // head.
    StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
    for (int i = 0; i < objects.size(); i++) {
      // The offset is read before the object is appended, so it is the byte position of "n 0 obj",
      // since all the text is ASCII; %010d pads it to the ten digits an xref entry needs.
      xref.append(String.format("%010d 00000 n \n", pdf.length()));
      pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
    }
    // startxref must give the byte offset of the xref keyword, which equals the length of
    // everything written before it.
    int xrefOffset = pdf.length();
    pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1)
        .append(" /Root 1 0 R >>\nstartxref\n").append(xrefOffset).append("\n%%EOF\n");
    out.write(pdf.toString().getBytes(StandardCharsets.US_ASCII));
  }
}
