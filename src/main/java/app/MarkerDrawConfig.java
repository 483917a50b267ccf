/*
 * A fixed symbol layout with ten blocks: the first nine have data length 156 and the last has 155.
 */
package app;

final class MarkerDrawConfig extends SymbolLayout {
  MarkerDrawConfig() {
    super(false, 1558, 620, 22, 22, 36, -1, 62);
  }
  
  @Override
  public final int getBlockCount() {
    return 10;
  }
  
  @Override
  public final int getDataLengthForBlock(int index) {
    return (index <= 8) ? 156 : 155;
  }
}
