/*
 * Singleton IntCondition that matches values whose CodeTable.lookup result is non-zero.
 */
package o;

final class NonZeroIntPredicate implements IntCondition
{
	
	private NonZeroIntPredicate()
	{
	}
	
	static final IntCondition INSTANCE = new NonZeroIntPredicate();
	
	@Override
	public final boolean matches(int value)
	{
		return (CodeTable.lookup(value) != 0);
	}
	
}
