package com.quavira.requirements_coverage;

import java.io.File;

import com.quavira.text_file_utilities.FileFactory;

public class RequirementsCoverageFile extends File
{
    private static final String DEFAULT_FILE_PATH = "requirements_coverage.txt";

    public RequirementsCoverageFile()
    {
        this(DEFAULT_FILE_PATH);
    }

    /**
     * Creates the file when it is missing, so that the first read finds it empty. A path whose
     * folder does not exist becomes an unchecked exception carrying the path.
     */
    public RequirementsCoverageFile(String filePath)
    {
        super(filePath);
        createFileIfItDoesNotExist();
    }

    private void createFileIfItDoesNotExist()
    {
        new FileFactory().createFileIfItDoesNotExist(this);
    }
}
