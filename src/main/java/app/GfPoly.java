/*
 * Represents a polynomial over a GaloisField, with coefficients stored from the highest degree
 * down. The constructor keeps that form normalized by stripping leading zeros, so a first
 * coefficient of 0 only ever means the zero polynomial. Addition and multiplication by a monomial
 * build new instances. divide uses both to run long division, and toString prints each coefficient
 * as a power of the field generator by way of the field's log table.
 */
package app;

final class GfPoly {
  final int[] coefficients;
  final GaloisField field;

  /**
   * An empty array is rejected. For example, {0, 0, 3, 1} becomes {3, 1}, and an all-zero array
   * becomes {0}. When no stripping is needed, the passed array itself is kept.
   */
  GfPoly(GaloisField field, int[] coefficients) {
    if (coefficients.length == 0)
      throw new IllegalArgumentException(); 
    this.field = field;
    int i = coefficients.length;
    if (i > 1 && coefficients[0] == 0) {
      // Strip leading zero coefficients
      int firstNonZero = 1;
      while (firstNonZero < i && coefficients[firstNonZero] == 0)
        firstNonZero++; 
      if (firstNonZero == i) {
        this.coefficients = new int[] { 0 };
      } else {
        this.coefficients = new int[i - firstNonZero];
        System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
      } 
    } else {
      this.coefficients = coefficients;
    } 
  }
  
  /**
   * A zero operand returns the other polynomial unchanged. Otherwise the arrays are aligned at
   * their low-order ends. For lengths 4 and 2, lengthDiff is 2, so two high terms are copied and
   * the last two are combined pairwise.
   */
  private GfPoly addOrSubtract(GfPoly other) {
    if (!this.field.equals(other.field))
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field"); 
    if (this.coefficients[0] == 0)
      return other; 
    if (other.coefficients[0] == 0)
      return this; 
    int[] thisCoefficients = this.coefficients;
    int[] otherCoefficients = other.coefficients;
    int[] smaller = otherCoefficients;
    int[] larger = thisCoefficients;
    if (thisCoefficients.length <= otherCoefficients.length) {
      larger = otherCoefficients;
      smaller = thisCoefficients;
    } 
    int[] sumDiff = new int[larger.length];
    int lengthDiff = larger.length - smaller.length;
    // High-order terms of the longer polynomial are copied unchanged
    System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
    for (int i = lengthDiff; i < larger.length; i++)
      sumDiff[i] = GaloisField.addOrSubtract(smaller[i - lengthDiff], larger[i]); 
    return new GfPoly(this.field, sumDiff);
  }
  
  /**
   * Returns this times coefficient·x^degree. Every coefficient is scaled, and degree zero slots
   * are left at the low end. For example, {2, 1} with degree 2 gives {2c, c, 0, 0}.
   */
  final GfPoly multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0)
      throw new IllegalArgumentException(); 
    if (coefficient == 0)
      return this.field.zero; 
    int i = this.coefficients.length;
    int[] product = new int[i + degree];
    for (int j = 0; j < i; j++)
      product[j] = this.field.multiply(this.coefficients[j], coefficient); 
    return new GfPoly(this.field, product);
  }
  
  /**
   * Returns {quotient, remainder} using polynomial long division.
   */
  final GfPoly[] divide(GfPoly other) {
    if (!this.field.equals(other.field))
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field"); 
    if (other.coefficients[0] == 0)
      throw new IllegalArgumentException("Divide by 0"); 
    GfPoly quotient = this.field.zero;
    int denominatorLeadingTerm = other.coefficients[0];
    GaloisField gfField = this.field;
    if (denominatorLeadingTerm == 0)
      throw new ArithmeticException(); 
    // Multiplicative inverse of the leading term
    int inverseDenominatorLeadingTerm = gfField.expTable[gfField.size - gfField.logTable[denominatorLeadingTerm] - 1];
    GfPoly remainder = this;
    // Each pass cancels the remainder's leading term, so its degree falls until it is below the
    // divisor's degree or the remainder becomes zero.
    while (remainder.coefficients.length - 1 >= other.coefficients.length - 1 && remainder.coefficients[0] != 0) {
      int degreeDifference = remainder.coefficients.length - 1 - (other.coefficients.length - 1);
      // scale times the divisor's leading coefficient equals the remainder's leading coefficient,
      // so subtracting term removes that leading term.
      int scale = this.field.multiply(remainder.coefficients[0], inverseDenominatorLeadingTerm);
      GfPoly term = other.multiplyByMonomial(degreeDifference, scale);
      GaloisField monomialField = this.field;
      if (degreeDifference >= 0) {
        GfPoly iterationQuotient;
        if (scale == 0) {
          iterationQuotient = monomialField.zero;
        } else {
          // Builds the monomial scale·x^degreeDifference, which is this step's share of the
          // quotient.
          int[] monomialCoefficients = new int[degreeDifference + 1];
          monomialCoefficients[0] = scale;
          iterationQuotient = new GfPoly(monomialField, monomialCoefficients);
        } 
        quotient = quotient.addOrSubtract(iterationQuotient);
        remainder = remainder.addOrSubtract(term);
      } else {
        throw new IllegalArgumentException();
      } 
    } 
    return new GfPoly[] { quotient, remainder };
  }
  
  @Override
  public final String toString() {
    // The initial capacity allows about eight characters per term.
    StringBuilder stringBuilder = new StringBuilder(this.coefficients.length - 1 << 3);
    for (int i = this.coefficients.length - 1; i >= 0; i--) {
      // i is the exponent of the term, and the array index counts down from the highest degree.
      int j = this.coefficients[this.coefficients.length - 1 - i];
      if (j != 0) {
        if (j < 0) {
          stringBuilder.append(" - ");
          j = -j;
        } else if (stringBuilder.length() > 0) {
          stringBuilder.append(" + ");
        } 
        // A coefficient of 1 is omitted except on the constant term. Other coefficients print as
        // a^log. For example, {1, 0, c} prints "x^2 + a^k", where k is log c.
        if (i == 0 || j != 1) {
          GaloisField gfField = this.field;
          if (j == 0)
            throw new IllegalArgumentException(); 
          j = gfField.logTable[j];
          if (j == 0) {
            stringBuilder.append('1');
          } else if (j == 1) {
            stringBuilder.append('a');
          } else {
            stringBuilder.append("a^");
            stringBuilder.append(j);
          } 
        } 
        if (i != 0) {
          if (i == 1) {
            stringBuilder.append('x');
          } else {
            stringBuilder.append("x^");
            stringBuilder.append(i);
          } 
        } 
      } 
    } 
    return stringBuilder.toString();
  }
}
