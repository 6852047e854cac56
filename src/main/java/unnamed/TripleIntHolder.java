/*
 * Mutable holder for three public ints, each starting at 0.
 */
package unnamed;

public class TripleIntHolder
{
    public int value1=0;
    public int value2=0;
    public int value3=0;
}
