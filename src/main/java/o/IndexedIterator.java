package o;

import java.util.NoSuchElementException;

/**
 * List iterator over a fixed number of elements that are fetched by index.
 */
abstract class IndexedIterator extends ReadOnlyListIterator
{
	
	/**
	 * Returns the element with the specified index. This method is called by
	 * the {@code next} and {@code previous} methods.
	 * 
	 * @param index
	 * the index of the element to be returned
	 * @return the element with the specified index
	 */
	protected abstract Object elementAt(int index);
	
	/**
	 * The cursor sits between elements. next reads index, previous reads index - 1.
	 */
	private int index;
	private final int size;
	
	/**
	 * Constructs an iterator with the specified initial cursor position.
	 * 
	 * @param size
	 * the size of the iterator (number of elements it can
	 * access)
	 * @param position
	 * the initial cursor position
	 */
	protected IndexedIterator(int size, int position)
	{
		super();
		IndexChecks.checkPosition(position, size, "index");
		this.size = size;
		this.index = position;
	}
	
	@Override
	public final Object next()
	{
		// The post-increment reads the element at the old cursor and then moves past it.
		if (hasNext())
			return elementAt(index++);
		else
			throw new NoSuchElementException();
	}
	
	@Override
	public final Object previous()
	{
		// The pre-decrement moves back first, so next followed by previous returns the same
		// element.
		if (hasPrevious())
			return elementAt(--index);
		else
			throw new NoSuchElementException();
	}
	
	@Override
	public final int previousIndex()
	{
		return(index - 1);
	}
	
	@Override
	public final int nextIndex()
	{
		return(index);
	}
	
	@Override
	public final boolean hasPrevious()
	{
		return(index > 0);
	}
	
	/**
	 * Because next and previous check these bounds first, elementAt only gets 0 to size - 1 once
	 * the start position is valid.
	 */
	@Override
	public final boolean hasNext()
	{
		return(index < size);
	}
}
