/*
 * Orders sizes by the score a SizeStrategy gives each one against a fixed target, highest first,
 * so after sorting the best size sits at index 0.
 */
package app.camera.preview;

import app.camera.Size;

import java.util.Comparator;

/**
 * Compares preview size to the preferred size according to the
 * specific SizeStrategy.
 */
public class SizeComparator implements Comparator<Size> {

    public final SizeStrategy strategy;
    public final Size target;

    public SizeComparator(SizeStrategy strategy, Size target) {
        this.strategy = strategy;
        this.target = target;
    }

    @Override
    public int compare(Size one, Size two) {
        float scoreOne = strategy.computeScore(one, target);
        float scoreTwo = strategy.computeScore(two, target);
        // Arguments are swapped to sort in descending order; equal scores compare as 0.
        return Float.compare(scoreTwo, scoreOne);
    }

}
