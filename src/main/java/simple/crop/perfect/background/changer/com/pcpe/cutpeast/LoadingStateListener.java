/*
 * Callbacks from EraseView that tell an editing step has begun, ended or been applied, by number.
 */
package simple.crop.perfect.background.changer.com.pcpe.cutpeast;

/**
 * Told by EraseView about a touch edit: onStepReverted(0) when a finger goes down to edit and
 * onStepReverted(1) when it lifts; onStepAdvanced(5) when a traced outline has been applied.
 */
interface LoadingStateListener {
    void onStepAdvanced(int interationStep);

    void onStepReverted(int step);
}
