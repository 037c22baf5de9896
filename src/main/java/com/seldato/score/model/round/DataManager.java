package com.seldato.score.model.round;

import java.util.ArrayList;
import java.util.List;

public class DataManager {
	private List<Rounds> data;

	public void setData(List<Rounds> data) {
		this.data = data;

	}

	// Flattens rounds into a fixture list; the first fixture of each day carries the date,
	// the first fixture of each round also carries the round name.
	public List<Fixture2> transData(List<Rounds> datas) {
		List<Fixture2> fixture2s = new ArrayList<>();
		for (int i = 0; i < datas.size(); i++) {
			Rounds rounds = datas.get(i);
			String groupName = rounds.getRg_name();
			List<Schedules> sche = rounds.getSchedules();
			// The round name is attached only when the round's first schedule has at least one
			// fixture. A day with no fixtures emits nothing.
			for (int j = 0; j < sche.size(); j++) {
				Schedules schedules = sche.get(j);
				String date = schedules.getDate();
				List<Fixtures> fixtures = schedules.getFixtures();
				for (int k = 0; k < fixtures.size(); k++) {
					Fixture2 fixture2 = new Fixture2(fixtures.get(k));
					// Holds the round's position in the input list. It starts at 0 and keeps
					// counting across all rounds.
					fixture2.setGounpIndex(i);
					if (j == 0 && k == 0) {
						fixture2.setDate(date);
						fixture2.setRoundName(groupName);
					} else if (k == 0) {
						fixture2.setDate(date);
					}
					fixture2s.add(fixture2);
				}
			}
		}
		return fixture2s;
	}
}
