/*
 * Adds one requirement line to a text file that is kept as sorted, unique lines. writeToFile reads
 * the file into a baseline copy and a working copy, then removes duplicates from the working copy,
 * adds the new line and sorts it. The writer rewrites the file only if the two copies differ.
 * Because the method is synchronized, concurrent callers on one instance cannot interleave their
 * read-modify-write steps.
 */
package com.quavira.requirements_coverage;

import com.quavira.text_file_utilities.FileLineReader;
import com.quavira.text_file_utilities.FileLineWriter;
import com.quavira.text_file_utilities.StringList;

public class RequirementsCoverage
{
    private FileLineReader           reader;
    private FileLineWriter           writer;
    private StringList originalLinesInFile;
    private StringList   requirementLinesBuilder;

    public RequirementsCoverage(RequirementsCoverageFile requirementsCoverageFile)
    {
        this.reader = new FileLineReader(requirementsCoverageFile);
        this.writer = new FileLineWriter(requirementsCoverageFile);
    }

    public RequirementsCoverage()
    {
        this(new RequirementsCoverageFile());
    }

    public synchronized void writeToFile(String requirementLine)
    {
        // The two separate reads give independent lists, so editing the working copy cannot alter
        // the baseline used for the change check.
        originalLinesInFile = readFile();
        requirementLinesBuilder = readFile();

        stripDupesFromCollection();
        addReqToCollectionIfUnique(requirementLine);

        // Sorting must come after stripDupes, because its set-based removal loses line order.
        sortCollectionOfReqs();
        writeAllLinesIfChangesExist();
    }

    private StringList readFile()
    {
        return this.reader.readFile();
    }

    private void stripDupesFromCollection()
    {
        requirementLinesBuilder.stripDupes();
    }

    private void addReqToCollectionIfUnique(String requirementLine)
    {
        requirementLinesBuilder.addItemIfUnique(requirementLine);
    }

    private void sortCollectionOfReqs()
    {
        requirementLinesBuilder.sort();
    }

    private void writeAllLinesIfChangesExist()
    {
        writer.writeAllLinesIfChangesExist(originalLinesInFile, requirementLinesBuilder);
    }
}
