/*
 * Wraps a private ArrayList of strings with the edits the coverage file needs: add-if-absent,
 * duplicate removal and natural-order sorting. The constructors copy their input, but getRawList
 * hands out the live list.
 */
package com.quavira.text_file_utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public class StringList
{
    private List<String> rawList;

    StringList(List<String> initialList)
    {
        rawList = new ArrayList<>(initialList);
    }

    public StringList(String... listItems)
    {
        this(Arrays.asList(listItems));
    }

    public void addItemIfUnique(String requirementLine)
    {
        if(!itemExists(requirementLine))
            rawList.add(requirementLine);
    }

    private boolean itemExists(String requirementLine)
    {
        return rawList.contains(requirementLine);
    }

    public void sort()
    {
        Collections.sort(rawList);
    }

    public void stripDupes()
    {
        // The HashSet drops repeats and loses their order, so a later sort is needed; for example,
        // [b, a, b] becomes a and b in either order.
        Set<String> allLinesWithoutDupesInSet = new HashSet<>(rawList);
        rawList = new ArrayList<>(allLinesWithoutDupesInSet);
    }

    boolean equalTo(StringList processedLines)
    {
        // List.equals compares the two lists element by element, in order.
        return rawList.equals(processedLines.getRawList());
    }

    public List<String> getRawList()
    {
        return rawList;
    }

    void forEachOrdered(Consumer<String> action)
    {
        rawList.stream().forEachOrdered(action);
    }

    public void add(String item)
    {
        rawList.add(item);
    }
}
