/*
 * Process-wide singleton that turns a flat list of Transfers into groups by date and keeps them in
 * data for later reads. The holder class builds the single instance on the first getInstance call,
 * and JVM class initialization makes that happen once even across threads. reset rebuilds the
 * shared groups in place.
 */
package com.seldato.score.model.team.transfer;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TransferMg {

    public List<List<Transfers>> data;

    private TransferMg() {

        data = new ArrayList<>();
    }

    public static TransferMg getInstance() {

        return TransferMgHolder.INSTANCE;
    }

    public List<List<Transfers>> getData() {

        return data;
    }

    // Groups consecutive transfers that share the same date.
    public void reset(List<Transfers> transfersList) {

        // Clearing in place keeps the list object that getData and the public field hand out, so
        // earlier holders see the new groups. Dates are trimmed and compared ignoring case, so
        // dates "A", " a", "B", "A" give three groups of sizes 2, 1 and 1.
        data.clear();
        String lastDate = "";
        List<Transfers> transfers = new ArrayList<>();

        for (int i = 0; i < transfersList.size(); i ++) {

            Transfers t = transfersList.get(i);

            if (lastDate.equalsIgnoreCase(t.getDate().trim())) {

                transfers.add(t);
                lastDate = t.getDate().trim();

            } else {

                // Skips the empty starting list, so no empty group precedes the first transfer.
                if (!transfers.isEmpty()) {
                    data.add(transfers);
                }

                transfers = new ArrayList<>();
                transfers.add(t);
                lastDate = t.getDate().trim();
            }
        }

        // Adds the final group, which the loop never flushes; empty input leaves data empty.
        if (!transfers.isEmpty()) {
            data.add(transfers);
        }

        Log.e("football_LOG", "data size : " + data.size());
    }

    public static class TransferMgHolder {
        private static final TransferMg INSTANCE = new TransferMg();

        private TransferMgHolder() {
        }
    }
}
