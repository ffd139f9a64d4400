/*
 * Rewrites a file with a list of lines, but only when that list differs from a given baseline.
 * Each write gets a new PrintWriter from the factory, prints every line with the platform line
 * separator, then closes the writer, which flushes the output. The printWriter field only holds
 * the writer between those three steps.
 */
package com.quavira.text_file_utilities;

import java.io.File;
import java.io.PrintWriter;

public class FileLineWriter
{
    private File file;
    private PrintWriterFactory printWriterFactory;
    private PrintWriter printWriter;

    private FileLineWriter(PrintWriterFactory printWriterFactory, File file)
    {
        this.printWriterFactory = printWriterFactory;
        this.file = file;
    }

    public FileLineWriter(File file)
    {
        this(new PrintWriterFactory(), file);
    }

    public void writeAllLinesIfChangesExist(StringList originalLinesInFile, StringList processedLinesInFile)
    {
        // Equality is ordered, so the same lines in a different order still count as a change and
        // cause a rewrite.
        if(!noChangesExist(originalLinesInFile, processedLinesInFile))
        {
            openPrintWriter();
            writeAllLines(processedLinesInFile);
            closePrintWriter();
        }
    }

    private boolean noChangesExist(StringList originalLinesInFile, StringList processedLinesInFile)
    {
        return originalLinesInFile.equalTo(processedLinesInFile);
    }

    private void openPrintWriter()
    {
         printWriter = printWriterFactory.createFromFile(file);
    }

    private void writeAllLines(StringList allLines)
    {
        allLines.forEachOrdered(this::writeLine);
    }

    private void writeLine(String requirementLine)
    {
        printWriter.println(requirementLine);
    }

    private void closePrintWriter()
    {
        printWriter.close();
    }
}
