// Stand-in of the app's API server: the risk questionnaire of the account settings (questions seeded from /server/seed/survey.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.Backend.Refused;

final class AccountSettingsApi implements Area {

	@Override
	public void register(Backend b) {
		Store s = b.store;
		// Questions keyed "1".."n", options keyed "1".."m"; answer is the user's last picks (comma list).
		b.api("myaccount_survey", c -> {
			JsonArray answers = c.user().list("survey");
			JsonObject r = new JsonObject();
			JsonArray questions = s.list("survey");
			for (int i = 0; i < questions.size(); i++) {
				JsonObject q = questions.get(i).getAsJsonObject(), o = new JsonObject(), options = new JsonObject();
				o.add("title", q.get("title"));
				o.add("length", q.get("length"));
				o.add("style", q.get("style"));
				o.addProperty("answer", i < answers.size() ? answers.get(i).getAsString() : "");
				JsonArray opts = q.getAsJsonArray("options");
				for (int j = 0; j < opts.size(); j++) options.add(String.valueOf(j + 1), opts.get(j));
				o.add("options", options);
				r.add(String.valueOf(i + 1), o);
			}
			return r;
		});
		// answer_i: the picked rows of question i as the app numbers them (from 0), several joined by "+".
		b.api("myaccount_dosurvey", c -> {
			Store.User u = c.user();
			JsonArray questions = s.list("survey"), answers = new JsonArray();
			int score = 0;
			for (int i = 0; i < questions.size(); i++) {
				JsonObject q = questions.get(i).getAsJsonObject();
				List<String> picks = new ArrayList<>();
				for (String p : c.p("answer_" + (i + 1)).split("\\+")) {
					if (p.isEmpty()) continue;
					int row = row(p);
					if (row < 0 || row >= q.getAsJsonArray("options").size() || picks.contains(p))
						throw new Refused("第" + (i + 1) + "题的答案无效");
					picks.add(p);
					score += row + 1;
				}
				if (picks.isEmpty()) throw new Refused("请回答第" + (i + 1) + "题");
				if (picks.size() > q.get("length").getAsInt()) throw new Refused("第" + (i + 1) + "题选项过多");
				answers.add(String.join(",", picks));
			}
			JsonArray stored = u.list("survey");
			while (stored.size() > 0) stored.remove(0);
			stored.addAll(answers);
			u.set("check_new_survey", "true").set("survey_score", String.valueOf(score));
			c.message("提交成功");
			return UserApi.map("score", String.valueOf(score));
		});
	}

	/** A row number, -1 when it is none. */
	private static int row(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
