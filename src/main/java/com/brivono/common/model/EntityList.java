/*
 * Wraps an ArrayList so that a list of entities is itself an Entity. Every List method is
 * forwarded to the private backing list. The indexed add, get, remove and set methods go through
 * the public addEntity-style helpers, so both paths change the same storage.
 */
package com.brivono.common.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List view over a typed backing list. It implements List<T>, so Gson reads the element type from
 * it.
 */
public class EntityList<T extends Entity> extends Entity implements List<T> {
    /**
     * Created empty in the constructor and never replaced, so it is never null.
     */
    private List<T> items;

    public EntityList() {
        this.items = new ArrayList<T>();
    }

    /**
     * Delegates to insertEntity. Like ArrayList, it shifts later elements right and throws
     * IndexOutOfBoundsException when i is outside 0..size().
     */
    @Override
    public void add(int i, T o) {
        insertEntity(i, o);
    }

    @Override
    public boolean add(T o) {
        return addEntity(o);
    }

    @Override
    public T get(int i) {
        return getEntity(i);
    }

    @Override
    public T remove(int i) {
        return removeEntity(i);
    }

    @Override
    public T set(int i, T o) {
        return setEntity(i, o);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }

    /**
     * Returns the backing list's own iterator, so removing through it changes this list.
     */
    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public Object[] toArray() {
        return items.toArray();
    }

    @Override
    public Object[] toArray(Object[] objects) {
        return items.toArray(objects);
    }

    /**
     * Appends to the end and returns true, because ArrayList.add always does.
     */
    public boolean addEntity(T t) {
        return items.add(t);
    }

    /**
     * Removes the first element equal to o and returns false if none matches. Because T extends
     * Entity, a call with an int index still resolves to remove(int).
     */
    @Override
    public boolean remove(Object o) {
        return items.remove(o);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return items.containsAll(collection);
    }

    @Override
    public boolean addAll(Collection collection) {
        // The addAll methods take a raw Collection, so their elements are not checked at
        // all.
        return items.addAll(collection);
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        return items.addAll(i, collection);
    }

    @Override
    public boolean removeAll(Collection collection) {
        return items.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return items.retainAll(collection);
    }

    @Override
    public void clear() {
        items.clear();
    }

    /**
     * Throws IndexOutOfBoundsException for i < 0 or i >= size().
     */
    public T getEntity(int i) {
        return items.get(i);
    }

    /**
     * Returns the element that was replaced at i.
     */
    public T setEntity(int i, T t) {
        return items.set(i, t);
    }

    public void insertEntity(int i, T t) {
        items.add(i, t);
    }

    public T removeEntity(int i) {
        return items.remove(i);
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return items.lastIndexOf(o);
    }

    @Override
    public ListIterator listIterator() {
        return items.listIterator();
    }

    @Override
    public ListIterator listIterator(int i) {
        return items.listIterator(i);
    }

    /**
     * The sublist is a view of the backing list. Changing its contents changes this list, and a
     * structural change made directly to this list makes the view unusable.
     */
    @Override
    public List subList(int i, int i1) {
        return items.subList(i, i1);
    }
}
