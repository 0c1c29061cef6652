/*
 * IOException for writes into a flat byte array that ran out of room. Constructors take either the
 * fixed message with an index cause, a free message with or without a cause, or the fixed message
 * plus a suffix string.
 */
package app.imageload.options;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
  /**
   * The IndexOutOfBoundsException is kept as the cause, preserving where the overrun happened.
   */
  public OutOfSpaceException(final IndexOutOfBoundsException cause) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }

  public OutOfSpaceException(final String message, final Throwable cause) {
    super(message, cause);
  }

  public OutOfSpaceException(final String message) {
    super(message);
  }

  // Variant 2 appends with concat, the others through the shared helper.
  public OutOfSpaceException(int variant, String string, IndexOutOfBoundsException e) {
    // In the concat branch String.valueOf turns a null suffix into the text null.
    super(variant != 2
        ? androidx.datastore.preferences.protobuf.j_2.m(
            "CodedOutputStream was writing to a flat byte array and ran out of space.: ", string)
        : "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(string)), e);
  }

}
