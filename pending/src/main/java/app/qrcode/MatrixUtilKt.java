package app.qrcode;

import app.coroutines.CoroutineContext;

import vendor.math.PolynomialRing;
import vendor.utils.CorrectionTable;
import vendor.utils.GaloisField;
import vendor.utils.GeneratorPoly;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class MatrixUtilKt {

    /**
     * Cancels the context's job, if there is one.
     */
    public static final void cancelJob(CoroutineContext context, CancellationException cancellationException) {
        // A context without a job makes this a no-op.
        Job job = context.get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * For each field element x and each codeword index i, resTable[i][x] sums powers of x times
     * generator coefficients. bitsTable then spreads these into rows of single bits, one row per
     * bit. With degree 8, fieldSize is 256 and each bit row holds (256 + 31) >>> 5 = 8 ints.
     */
    public static CorrectionTable buildCorrectionTable(GaloisField galois, GeneratorPoly generator) {
        int fieldSize = 1 << galois.degree;
        int numECCodewords = generator.coefficients.length-1;
        if (generator.coefficients[numECCodewords] == 0) {
            numECCodewords -= 1;
        }
        int[][] resTable = new int[numECCodewords][fieldSize];

        int[][] xMod = new int[numECCodewords][fieldSize];
        for (int x=0; x<fieldSize; x++) {
            // evaluate the generator at x
            int resultVal = generator.coefficients[generator.degree];
            for (int j=generator.degree-1; j>=0; j--) {
                resultVal = PolynomialRing.modMultiply(resultVal, x, generator.field.polynomial) ^ generator.coefficients[j];
            }
            xMod[0][x] = galois.toElement(resultVal);
        }
        // produce powers
        for (int i=1; i<numECCodewords; i++) {
            for (int x=0; x<fieldSize; x++) {
                // Row i is row i - 1 times x, so xMod[i][x] equals xMod[0][x] times x to the power
                // i.
                xMod[i][x] = PolynomialRing.modMultiply(xMod[i - 1][x], x, galois.polynomial);
            }
        }
        // combine the rows with the generator's coefficients
        for (int i=0; i<numECCodewords; i++) {
            for (int x=0; x<fieldSize; x++) {
                // Row i pairs xMod rows 0..i with coefficients numECCodewords - i up to
                // numECCodewords. For example, i = 0 uses only the top coefficient.
                for (int j = 0; j <= i; j++) {
                    resTable[i][x] ^= PolynomialRing.modMultiply(xMod[j][x], generator.coefficient(j + numECCodewords - i), galois.polynomial);
                }
            }
        }

        // spread the bits of each entry over rows, one column bit per field element
        int[][] bitsTable = new int[numECCodewords*galois.degree][((fieldSize + 31) >>> 5)];
        for (int x=0; x<fieldSize; x++) {
            // Element x maps to bit x mod 32 of int x / 32. For example, x = 37 sets bit 5 of int
            // 1.
            int bitMask = 1 << (x&0x1f);
            int resId = x >>> 5;
            for (int i=0; i<numECCodewords; i++) {
                int col = resTable[i][x];
                for (int myBit=0; myBit < galois.degree; myBit++) {
                    if ( ((col >>> myBit)&1) != 0 ) {
                        // Within each codeword's block of degree rows, bits run most significant
                        // first. With degree 8, bit 0 of entry i lands in row 8i + 7 and bit 7 in
                        // row 8i.
                        int bitRow = (1+i)*galois.degree - myBit - 1;
                        // Each (row, x) pair is visited once, so XOR on the zeroed table acts as a
                        // plain set.
                        bitsTable[bitRow][resId] ^= bitMask;
                    }
                }
            }
        }
        return new CorrectionTable(fieldSize, bitsTable);
    }

    /**
     * Throws the job's cancellation exception if the context's job is no longer active.
     */
    public static final void ensureActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        // A missing job counts as active, so nothing is thrown.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Returns the context's job or throws {@link IllegalStateException} if it is absent.
     */
    public static final Job requireJob(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            return job;
        } else throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
    }

    /**
     * Returns whether the context's job is active; true if there is no job.
     */
    public static final boolean isJobActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        // A context without a job reports true.
        return job == null || job.isActive();
    }

    /**
     * Penalty for runs of five or more equal values in a ByteMatrix. If {@code isHorizontal}
     * is true, runs are counted in rows, otherwise in columns.
     */
    public static int computeRunPenalty(ByteMatrix matrix, boolean isHorizontal) {
        int result = 0;

        int iLimit;
        int jLimit;
        if (isHorizontal) {
            iLimit = matrix.height;
            jLimit = matrix.width;
        } else {
            iLimit = matrix.width;
            jLimit = matrix.height;
        }

        byte[][] value = matrix.bytes;
        for (int i = 0; i < iLimit; i++) {
            // The first cell starts a run of 1 whatever it holds, even -1.
            byte prevBit = -1;
            int runLength = 0;
            for (int j = 0; j < jLimit; j++) {
                // Horizontal reads row i and vertical reads column i, because bytes is indexed
                // [y][x]. Values other than 0 and 1 also form runs.
                byte bit = isHorizontal ? value[i][j] : value[j][i];
                if (bit == prevBit) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // A run of n adds n - 2. For example, a run of 5 adds 3 and a run of 7
                        // adds 5. Shorter runs add nothing.
                        result += runLength-2;
                    }
                    runLength = 1;
                    prevBit = bit;
                }
            }
            // The run that reaches the end of the line is never closed inside the loop, so it is
            // counted here.
            if (runLength >= 5) {
                result += runLength-2;
            }
        }
        return result;
    }

}
