/*
 * An immutable value holding an image edge with its input and output formats. Its equality and
 * hash follow the three values, not object identity.
 */
package o;

final class InputEdge extends ImageNode.In
{
    private final Edge<ImageNode.Packet> edge;
    private final int inputFormat;
    private final int outputFormat;
    
    InputEdge(final Edge<ImageNode.Packet> edge, final int inputFormat, final int outputFormat) {
        this.edge = edge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }
    
    @Override
    final Edge<ImageNode.Packet> getEdge() {
        return this.edge;
    }
    
    @Override
    final int getInputFormat() {
        return this.inputFormat;
    }
    
    @Override
    final int getOutputFormat() {
        return this.outputFormat;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("In{edge=");
        sb.append(this.edge);
        sb.append(", inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", outputFormat=");
        sb.append(this.outputFormat);
        sb.append("}");
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        // Reads the other object through the ImageNode.In getters, so any In implementation
        // holding equal values counts as equal.
        if (o instanceof ImageNode.In) {
            final ImageNode.In other = (ImageNode.In)o;
            // The edge is dereferenced here and in hashCode, so a null edge throws
            // NullPointerException.
            b = (this.edge.equals(other.getEdge()) && this.inputFormat == other.getInputFormat() && this.outputFormat == other.getOutputFormat() && b);
            return b;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003; each field is mixed in by XOR and then multiplied by 1000003, so the
        // order of the fields changes the hash.
        return ((this.edge.hashCode() ^ 0xF4243) * 1000003 ^ this.inputFormat) * 1000003 ^ this.outputFormat;
    }
}
