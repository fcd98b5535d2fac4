// Stand-in of the app's API server: the points shop's item detail, the exchange of an item for points and the user's exchange records.
package server;

import static server.Store.json;
import static server.Store.str;
import static server.Store.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import server.Backend.Refused;

/**
 * The items are those of seed/goods.json (shared with HomeApi's shop list), their pictures those of
 * seed/goods_pictures.json (an item without any shows its list picture and name). An exchange costs
 * the item's points after its discount, takes one from its stock (goods_num), writes the user's
 * points history (user.list("score_log"), read by shop_score) and exchange records
 * (user.list("exchanges"): goods_id, goods_name, img, exchange_score, exchange_time and the address
 * sent). Goods (goods_type 1) are sent by post and need the address; income coupons do not.
 */
final class ShopApi implements Area {

	@Override
	public void register(Backend b) {
		Store s = b.store;
		b.api("shop_detail", c -> {
			JsonObject g = goods(s, c);
			JsonArray pictures = new JsonArray();
			for (JsonElement e : s.list("goods_pictures"))
				if (str(e.getAsJsonObject(), "goods_id").equals(str(g, "id"))) pictures.add(e);
			if (pictures.size() == 0) pictures.add(json("image_path", str(g, "image_path"), "goods_info", str(g, "name")));
			return UserApi.map("list", pictures, "info", json("is_display", str(g, "is_display"), "goods_score",
					str(g, "score"), "discount_score", String.valueOf(cost(g)), "goods_count", str(g, "goods_num"),
					"discount", str(g, "discount"), "goods_price", str(g, "price"), "goods_name", str(g, "name"),
					"goods_type", str(g, "goods_type")));
		});
		b.api("shop_exchange", c -> {
			Store.User u = c.user();
			JsonObject g = goods(s, c);
			int score = toInt(u.get("score")), cost = cost(g), stock = toInt(str(g, "goods_num"));
			if (str(g, "goods_type").equals("1")
					&& (c.p("link_man").isEmpty() || c.p("link_tel").isEmpty() || c.p("link_address").isEmpty()))
				throw new Refused("请先填写收货地址");
			if (stock <= 0) throw new Refused("库存不足，请兑换其他商品");
			if (score < cost) throw new Refused("积分不足，无法兑换");
			String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
			u.set("score", String.valueOf(score - cost));
			g.addProperty("goods_num", String.valueOf(stock - 1));
			u.list("score_log").add(json("loan_type", "兑换商品", "create_time", now, "state", "reduce", "score", String.valueOf(cost)));
			u.list("exchanges").add(json("goods_id", str(g, "id"), "goods_name", str(g, "name"), "img", str(g, "image_path"),
					"exchange_score", String.valueOf(cost), "exchange_time", now, "link_man", c.p("link_man"),
					"link_tel", c.p("link_tel"), "link_address", c.p("link_address")));
			c.message("兑换成功");
			return "兑换成功";
		});
		// The user's exchange records, newest first.
		b.api("shop_exchangelist", c -> {
			JsonArray all = c.user().list("exchanges"), r = new JsonArray();
			for (int i = all.size() - 1; i >= 0; i--) r.add(all.get(i));
			return r;
		});
	}

	/** The item of parameter goods_id. */
	private static JsonObject goods(Store s, Call c) throws Refused {
		JsonObject g = LoanApi.find(s.list("goods"), "id", c.p("goods_id"));
		if (g == null) throw new Refused("商品不存在");
		return g;
	}

	/** The points an item costs: its score, times discount / 10 when a discount shows (the shop list and the detail show it). */
	static int cost(JsonObject g) {
		int score = toInt(str(g, "score"));
		return "1".equals(str(g, "is_display")) ? (int) Math.round(score * Double.parseDouble(str(g, "discount")) / 10) : score;
	}
}
