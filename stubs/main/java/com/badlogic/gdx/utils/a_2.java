package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the engine's ordered array; c is its size. */
public class a_2<T> implements Iterable<T> {
    private final ArrayList<T> items = new ArrayList<>();
    /**
     * Only mirrors the list's size; setting it changes nothing, unlike libGDX's size field.
     */
    public int c;

    public T get(int index) {
        return items.get(index);
    }

    public T first() {
        return items.get(0);
    }

    public void add(T item) {
        items.add(item);
        c = items.size();
    }

    public boolean remove(T item) {
        boolean removed = items.remove(item);
        c = items.size();
        return removed;
    }

    public void clear() {
        items.clear();
        c = 0;
    }

    /** A copy to walk while the array may change. */
    public List<T> snapshot() {
        return new ArrayList<>(items);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
