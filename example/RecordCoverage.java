import com.quavira.requirements_coverage.RequirementsCoverage;

/**
 * Records each command-line argument as a covered requirement line in requirements_coverage.txt
 * of the working directory.
 */
public class RecordCoverage
{
    public static void main(String[] requirementLines)
    {
        RequirementsCoverage requirementsCoverage = new RequirementsCoverage();

        for(String requirementLine : requirementLines)
            requirementsCoverage.writeToFile(requirementLine);
    }
}
